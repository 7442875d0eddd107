// Stand-in for Firebase (FirebaseTooManyRequestsException): the wrapper checks for this type; the
// stand-in never throttles, so it is not raised.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
	public FirebaseTooManyRequestsException(String message) {
		super(message);
	}
}
