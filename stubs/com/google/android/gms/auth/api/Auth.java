// Stand-in for Google Play services sign-in (com.google.android.gms.auth.api.Auth): the sign-in API key and
// GoogleSignInApi, as FirebaseAuthPhoneWrapper uses them. No Google account is signed in here.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
	public static final Object GOOGLE_SIGN_IN_API = new Object();
	public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

	private Auth() {
	}
}
