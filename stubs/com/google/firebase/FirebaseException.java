// Stand-in for Firebase (FirebaseException): the base of the Firebase errors the wrapper tells apart.
package com.google.firebase;

public class FirebaseException extends Exception {
	public FirebaseException(String message) {
		super(message);
	}
}
