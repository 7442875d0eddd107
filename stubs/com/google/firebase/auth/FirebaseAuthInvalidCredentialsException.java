// Stand-in for Firebase Auth (FirebaseAuthInvalidCredentialsException): a wrong code or a malformed
// phone number.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
	public FirebaseAuthInvalidCredentialsException(String message) {
		super(message);
	}
}
