// Stand-in for Firebase Auth (FirebaseAuth): one signed-in user at a time, signed in by a phone
// credential whose code PhoneAuthProvider sent; each sign-in and sign-out tells the auth-state listeners.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
	private static final FirebaseAuth instance = new FirebaseAuth();
	private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<AuthStateListener>();
	/** phone number -> its account, made on the first sign-in */
	private final Map<String, FirebaseUser> users = new HashMap<String, FirebaseUser>();
	private volatile FirebaseUser currentUser;

	public interface AuthStateListener {
		void onAuthStateChanged(FirebaseAuth auth);
	}

	public static FirebaseAuth getInstance() {
		return instance;
	}

	/**
	 * Firebase calls a newly added listener once with the current state; this stub does not.
	 */
	public void addAuthStateListener(AuthStateListener listener) {
		listeners.add(listener);
	}

	public FirebaseUser getCurrentUser() {
		return currentUser;
	}

	public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
		String phoneNumber = PhoneAuthProvider.verifiedPhoneNumber(credential);
		if (phoneNumber == null)
			return new Task<AuthResult>(null, new FirebaseAuthInvalidCredentialsException(
					"The sms verification code used to create the phone auth credential is invalid."));
		FirebaseUser user;
		synchronized (users) {
			user = users.get(phoneNumber);
			if (user == null)
				users.put(phoneNumber, user = new FirebaseUser(phoneNumber));
		}
		changeUser(user);
		return new Task<AuthResult>(new AuthResult(user), null);
	}

	public void signOut() {
		if (currentUser != null)
			changeUser(null);
	}

	private void changeUser(FirebaseUser user) {
		currentUser = user;
		for (AuthStateListener l : listeners)
			l.onAuthStateChanged(this);
	}
}
