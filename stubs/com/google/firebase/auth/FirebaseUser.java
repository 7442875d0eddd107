// Stand-in for Firebase Auth (FirebaseUser): a phone-number account with a random uid and id tokens.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Unlike Firebase, whose id tokens are signed JWTs, getIdToken here gives the uid, a dot and a
 * random hex part, kept until forceRefresh.
 */
public class FirebaseUser implements UserInfo {
	private final String uid = UUID.randomUUID().toString().replace("-", "");
	private final String phoneNumber;
	private String idToken;

	FirebaseUser(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getUid() {
		return uid;
	}

	public String getProviderId() {
		return "firebase";
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public List<String> getProviders() {
		return Collections.singletonList("phone");
	}

	public List<? extends UserInfo> getProviderData() {
		return Collections.singletonList(new UserInfo() {
			public String getUid() {
				return phoneNumber;
			}

			public String getProviderId() {
				return "phone";
			}

			public String getPhoneNumber() {
				return phoneNumber;
			}
		});
	}

	/** A token "<uid>.<random>" while this user is signed in; forceRefresh makes a new one. */
	public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
		if (FirebaseAuth.getInstance().getCurrentUser() != this)
			return new Task<GetTokenResult>(null, new FirebaseException("The user is not signed in."));
		if (forceRefresh || idToken == null)
			idToken = uid + "." + UUID.randomUUID().toString().replace("-", "");
		return new Task<GetTokenResult>(new GetTokenResult(idToken), null);
	}

	@Override
	public String toString() {
		return "FirebaseUser(" + uid + ", " + phoneNumber + ")";
	}
}
