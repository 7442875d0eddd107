// Stand-in for Google Play services sign-in (GoogleSignInApi): signOut on a connected client.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
	/** Signs the Google account out of the client (none is signed in here); the client must be connected. */
	public void signOut(GoogleApiClient client) {
		if (!client.isConnected())
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
	}
}
