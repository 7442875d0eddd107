/*
 * Wraps Firebase phone-number sign-in and a Google sign-in API client, and reports each result as
 * an event whose name starts with the lower-cased prefix given to Initialize. Initialize must run
 * first, because it sets auth, ba and eventName, which later calls and the shared mCallbacks rely
 * on. startPhoneNumberVerification or resendVerificationCode starts verification. mCallbacks then
 * either signs in at once on automatic completion, or raises _oncodesent with a verification ID
 * that the caller passes, with the typed code, to verifyPhoneNumberWithCode. Both paths end in
 * signInWithPhoneAuthCredential, which raises _phonesignedin; currentToken raises _gettoken, and
 * the nested wrapper exposes fields of a signed-in user.
 */
package anywheresoftware.b4a.FirebaseAuthPhone;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.UserInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

@BA.ShortName("FirebaseAuthPhoneWrapper")
@BA.Version(1.50f)
public class FirebaseAuthPhoneWrapper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/**
	 * Set by Initialize; getCurrentUser, SignOut and signInWithPhoneAuthCredential dereference it,
	 * so they need Initialize to have run.
	 */
	public FirebaseAuth auth;
	/**
	 * Built and connected in Initialize; SignOut checks its connection state to decide whether the
	 * Google sign-out runs now or waits for onConnected.
	 */
	public GoogleApiClient googleClient;
	public PhoneAuthProvider phoneauthProvider;
	public PhoneAuthCredential phoneauthcred;
	/**
	 * Set by SignOut while the client is disconnected, so that onConnected can finish the Google
	 * sign-out once the client reconnects.
	 */
	private boolean signOut;
	/**
	 * Last token received in onCodeSent, used by resendVerificationCode when it is given null; it
	 * stays null until a code has been sent.
	 */
	private PhoneAuthProvider.ForceResendingToken resendToken;
	/**
	 * Each raised event is this prefix plus a suffix, e.g. Initialize(ba, "Auth") makes sign-in
	 * events go to "auth_phonesignedin".
	 */
	public String eventName;
	public BA ba;
    /**

     * @param ba
     * @param eventName 
     */
	public void Initialize(final BA ba, String eventName) {
		auth = FirebaseAuth.getInstance();
		// A null eventName throws here, before any listener or client is set up.
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		// Raises _signedin with true, the wrapped user and "onAuthStateChanged" on each state
		// change that leaves a user signed in; a sign-out leaves user null and raises nothing.
		auth.addAuthStateListener(new FirebaseAuth.AuthStateListener(){
			@Override
			public void onAuthStateChanged(FirebaseAuth auth) {
				FirebaseUser user = auth.getCurrentUser();
						if (user != null) {
							BA.Log("default sign in: " + user);
							ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, FirebaseAuthPhoneWrapper.this.eventName + "_signedin", false, new Object[] {true, AbsObjectWrapper.ConvertToWrapper(new FirebaseAuthPhoneWrapper.FirebaseAuthPhoneUserWrapper(), user), "onAuthStateChanged"});
						}
			}
		});
		
		// The ID token request needs the string resource default_web_client_id; if GetResourceId
		// finds none it returns 0, and getString then throws Resources.NotFoundException.
		googleClient = new GoogleApiClient.Builder(ba.context)
        .addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(BA.applicationContext.getResources().getString(GetResourceId("string", "default_web_client_id")))
            .requestEmail()
            .build())
        .addConnectionCallbacks(this)
		.addOnConnectionFailedListener(this)
        .build();
		// Connecting is asynchronous, so the result arrives later through onConnected or
		// onConnectionFailed.
		googleClient.connect();

	}
	
	 /**
     * 返回当前已登录的用户
     * @return 已登录的用户
     */
    public FirebaseAuthPhoneUserWrapper getCurrentUser() {		
			// Wraps whatever auth reports, including null when nobody is signed in.
			return (FirebaseAuthPhoneUserWrapper) AbsObjectWrapper.ConvertToWrapper(new FirebaseAuthPhoneUserWrapper(), auth.getCurrentUser());
    }

	public void onConnected(Bundle p1)
	{
		// Complete a Google sign-out that was requested while disconnected
		if (signOut)
			Auth.GoogleSignInApi.signOut(googleClient);
		// Cleared on every connection, so a deferred sign-out runs at most once.
		signOut = false;
	}

	public void onConnectionFailed(ConnectionResult p1)
	{
		// Only logged, so a pending signOut flag stays set until a later connection succeeds.
		BA.Log("connection failed.");
	}
	
    public void onConnectionSuspended(int p1) {
		
	}

	/**
     * 退出已登录用户
     */
	public void SignOut()
	{
		// The Google sign-out cannot run while disconnected, so it is flagged and a reconnect is
		// started for onConnected to finish.
		if (!googleClient.isConnected())
		{
			signOut = true;
			googleClient.connect();
		}
		else
			Auth.GoogleSignInApi.signOut(googleClient);
		
		// The Firebase sign-out runs at once in both branches, whatever the state of the Google
		// client.
		auth.signOut();
	}
	
	private int GetResourceId(String type, String name) {
		
		// Looks the name up among the app package's resources and yields 0 when none matches.
		return BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
		
		
	}
	
	
	/**
	 * Starts a new verification with a 60-second timeout; the results arrive on the main thread
	 * through mCallbacks.
	 */
	public void startPhoneNumberVerification(String phoneNumber) {
		phoneauthProvider = PhoneAuthProvider.getInstance();
        phoneauthProvider.verifyPhoneNumber(
				phoneNumber,        		// Phone number to verify
                60L,                 		// Timeout duration
                TimeUnit.SECONDS,           // Unit of timeout
                TaskExecutors.MAIN_THREAD,   // Executor for the callbacks
                mCallbacks);        		// OnVerificationStateChangedCallbacks
    }
	
	/**
	 * Shared by both verification calls; it reads ba and eventName, so verification must not start
	 * before Initialize.
	 */
	public PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {		
			@Override
			public void onVerificationCompleted(PhoneAuthCredential credential) {
           	  	// Automatic verification reports success under _phoneverification, then signs in
           	  	// with the credential, so a _phonesignedin event follows.
           	  	ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_phoneverification", false, new Object[] {true, "Verification successfull"});
            	BA.Log("onVerificationCompleted: end");
				signInWithPhoneAuthCredential(credential);

			}

			@Override
			public void onVerificationFailed(FirebaseException e) {
				BA.Log("onVerificationFailed: " + e);
				// Raises _phoneverification with false and a message picked by exception type; any
				// other type passes on the exception's own text.
				if (e instanceof FirebaseAuthInvalidCredentialsException) {				
            	  	ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_phoneverification", false, new Object[] {false, "Invalid phone number."});
					} 
					else if (e instanceof FirebaseTooManyRequestsException) {				
            	  ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_phoneverification", false, new Object[] {false, "Too many requests."});
					}
					else {
						ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_phoneverification", false, new Object[] {false, e.toString()});
					}
				 
			}

			@Override
			public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
				BA.Log("onCodeSent: " + verificationId);
				// Saved before the event is raised, so a later resendVerificationCode with a null
				// token can reuse it.
				resendToken = token;
 					// Raised only when the app defines a handler for _oncodesent; without one, the
 					// verification ID only reaches the log.
 					if (ba.subExists(eventName + "_oncodesent"))
					{
						ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_oncodesent", false, new Object[] {true, verificationId});
					}
			}
        };
		
    public void verifyPhoneNumberWithCode(String verificationId, String code) {
		// Combines the ID delivered in _oncodesent with the code the user typed; a wrong code
		// shows up as a failed _phonesignedin.
		PhoneAuthCredential phoneauthCredential = PhoneAuthProvider.getCredential(verificationId, code);
		signInWithPhoneAuthCredential(phoneauthCredential);
    }


	public void currentToken(){
		// Passing this activity to addOnCompleteListener scopes the listener to it, and the
		// listener is removed when the activity stops.
		Activity a = ba.sharedProcessBA.activityBA.get().activity;
// Passing true forces a fresh token instead of a cached one. With no user signed in, the failure
// is reported at once.
if (FirebaseAuth.getInstance().getCurrentUser() == null) {
	ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_gettoken", false, new Object[] {false, "", "get token failed! : no user signed in"});
	return;
}
FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
.addOnCompleteListener(a, new OnCompleteListener<GetTokenResult>() {
   
  @Override
  public void onComplete(Task<GetTokenResult> task) {
	if (task.isSuccessful()) {
	  String idToken = task.getResult().getToken();
	  // _gettoken always carries a success flag, the token (empty on failure) and a message.
	  ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_gettoken", false, new Object[] {true, idToken,"get token success!"});

	} else {
		ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_gettoken", false, new Object[] {false, "", "get token failed! : " + task.getException()});
	}
  }
});
}

    	
    /**
     * The token must be the one handed to onCodeSent. That callback does not pass it on in its
     * event, so a null token takes the one that onCodeSent last received.
     */
    public void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
				// Example: after onCodeSent stored token T, resendVerificationCode(number, null)
				// sends with T; before any code has been sent the token stays null.
				if (token == null) token = resendToken;
				PhoneAuthProvider.getInstance().verifyPhoneNumber(
				phoneNumber,        // Phone number to verify
				60L,                 // Timeout duration
				TimeUnit.SECONDS,   // Unit of timeout
				TaskExecutors.MAIN_THREAD,   // Executor for the callbacks
				mCallbacks,         // OnVerificationStateChangedCallbacks
				token);             // ForceResendingToken from callbacks
		BA.Log("TOKEN: " + token);
    }

    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
			// Scopes the sign-in listener to the current activity, as in currentToken.
			Activity a = ba.sharedProcessBA.activityBA.get().activity;
        auth.signInWithCredential(credential)
                .addOnCompleteListener(a, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
						BA.Log("signInWithPhoneAuthCredential _phonesignedin: " + task.isSuccessful());
                        if (task.isSuccessful()) {
                            // Sign in success, report the signed-in user
							FirebaseAuthPhoneUserWrapper user = (FirebaseAuthPhoneUserWrapper) AbsObjectWrapper.ConvertToWrapper(new FirebaseAuthPhoneUserWrapper(), task.getResult().getUser());
	      					ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_phonesignedin", false, new Object[] {true, user, "Phone signed in success"});	      					
                        } else {
                            // Sign in failed; a failed task has no user
                            FirebaseAuthPhoneUserWrapper user = (FirebaseAuthPhoneUserWrapper) AbsObjectWrapper.ConvertToWrapper(new FirebaseAuthPhoneUserWrapper(), null);
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
										ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_phonesignedin", false, new Object[] {false, user, "Phone sign in failed"});											
                            } else {
                                // Any other failure, such as a network error, is reported with its reason
                                ba.raiseEventFromDifferentThread(FirebaseAuthPhoneWrapper.this, null, 0, eventName + "_phonesignedin", false, new Object[] {false, user, "Phone sign in failed: " + task.getException()});
                            }

                        }
                    }
                });
    }


	@BA.ShortName("FirebaseAuthPhoneUser")
	public static class FirebaseAuthPhoneUserWrapper extends AbsObjectWrapper<FirebaseUser> {
		public FirebaseAuthPhoneUserWrapper() {
        }

		/**
		 * Returns a unique ID for the user.
		 */
		public String getUid(){
			return getObject().getUid();
		}
		/**
		 * Returns the ID of the provider used to authenticate the user.
		 */
		public String getProviderId(){
			return getObject().getProviderId();
		}		
	
		/**
		 * Returns the IDs of the providers linked to the user.
		 */
		public List<String> getProviders()  {
			return getObject().getProviders();
		}
	
		
		/**
		 * Returns one UserInfo entry for each provider linked to the user.
		 */
		public List<? extends UserInfo> getProviderData() {
			return getObject().getProviderData();
		}

		/**
		 * Returns the phone number of the user. Phone numbers are normalized when provided by
		 * the authentication providers. The value will be null if the user has not signed in
		 * using their phone number.
		 */
		public String getPhoneNumber(){
			return getObject().getPhoneNumber();
		}
		
	
	}



}
