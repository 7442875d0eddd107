// Stand-in for Firebase Auth (PhoneAuthProvider): phone verification without SMS. verifyPhoneNumber
// makes a random 6-digit code for a new verification id and calls onCodeSent; the code that would
// arrive by SMS is read back with sentCode (stand-in only). A malformed number fails the verification.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
	private static final PhoneAuthProvider instance = new PhoneAuthProvider();
	private static final SecureRandom random = new SecureRandom();
	/** verification id -> {phone number, code} */
	private static final Map<String, String[]> verifications = new HashMap<String, String[]>();
	/** phone number -> the last code sent to it */
	private static final Map<String, String> inbox = new HashMap<String, String>();

	public static PhoneAuthProvider getInstance() {
		return instance;
	}

	public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
			OnVerificationStateChangedCallbacks callbacks) {
		verifyPhoneNumber(phoneNumber, timeout, unit, executor, callbacks, null);
	}

	public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
			final OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
		// The timeout and the resend token are ignored, and onVerificationCompleted is never
		// called, while Firebase can finish by instant verification or SMS auto-retrieval.
		if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
			executor.execute(() -> callbacks.onVerificationFailed(
					new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
			return;
		}
		final String verificationId = UUID.randomUUID().toString();
		String code = String.format("%06d", random.nextInt(1000000));
		synchronized (verifications) {
			verifications.put(verificationId, new String[] {phoneNumber, code});
			inbox.put(phoneNumber, code);
		}
		final ForceResendingToken resend = new ForceResendingToken();
		executor.execute(() -> callbacks.onCodeSent(verificationId, resend));
	}

	/** Stand-in only: the code last "sent by SMS" to phoneNumber, or null. */
	public static String sentCode(String phoneNumber) {
		synchronized (verifications) {
			return inbox.get(phoneNumber);
		}
	}

	public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
		return new PhoneAuthCredential(verificationId, smsCode);
	}

	/** The phone number that credential proves, or null when its id is unknown or its code wrong. */
	static String verifiedPhoneNumber(PhoneAuthCredential credential) {
		synchronized (verifications) {
			String[] v = verifications.get(credential.verificationId);
			return v != null && v[1].equals(credential.smsCode) ? v[0] : null;
		}
	}

	public static abstract class OnVerificationStateChangedCallbacks {
		public abstract void onVerificationCompleted(PhoneAuthCredential credential);

		public abstract void onVerificationFailed(FirebaseException e);

		public void onCodeSent(String verificationId, ForceResendingToken token) {
		}
	}

	public static class ForceResendingToken {
	}
}
