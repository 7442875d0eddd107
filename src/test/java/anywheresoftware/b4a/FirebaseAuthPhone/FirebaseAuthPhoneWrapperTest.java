/*
 * Robolectric tests that call FirebaseAuthPhoneWrapper and check the events it raises into a
 * B4A-style module. setUp builds a BA whose subs are caller's static methods, so the wrapper's
 * Auth events land in caller's static fields. After each call a test idles the main looper, so the
 * events have been raised before it asserts. PhoneAuthProvider.sentCode(PHONE) serves as the right
 * code, and the same code with a 0 appended as a wrong one.
 */
package anywheresoftware.b4a.FirebaseAuthPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import com.google.firebase.auth.PhoneAuthProvider;
import java.lang.ref.WeakReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthPhoneWrapperTest {
    /** A B4A-style module that uses the library with the event prefix "Auth". */
    public static class caller {
        /**
         * Static because the event subs are static, so the values carry over from one test to the
         * next; that is why some tests clear _signedin or _success first.
         */
        static String _verificationid, _message, _token;
        static boolean _success, _signedin;
        static FirebaseAuthPhoneWrapper.FirebaseAuthPhoneUserWrapper _user;

        /**
         * Sub names are the lowercased event prefix plus the event name, as loadHtSubs registers
         * them.
         */
        public static String _auth_oncodesent(boolean _ok, String _id) {
            _verificationid = _id;
            return "";
        }

        public static String _auth_phoneverification(boolean _ok, String _msg) {
            _success = _ok;
            _message = _msg;
            return "";
        }

        public static String _auth_phonesignedin(boolean _ok, FirebaseAuthPhoneWrapper.FirebaseAuthPhoneUserWrapper _u, String _msg) {
            _success = _ok;
            _user = _u;
            return "";
        }

        /**
         * Raised by the auth-state listener, separately from _phonesignedin, so a test can check
         * both.
         */
        public static String _auth_signedin(boolean _ok, FirebaseAuthPhoneWrapper.FirebaseAuthPhoneUserWrapper _u, String _tag) {
            _signedin = _ok;
            return "";
        }

        public static String _auth_gettoken(boolean _ok, String _t, String _msg) {
            _success = _ok;
            _token = _t;
            return "";
        }
    }

    private static final String PHONE = "+15555550123";
    private FirebaseAuthPhoneWrapper auth;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The BA is built for a test activity with the package and module names of the app.
        BA ba = new BA(activity, null, null, "com.renvador.voip", "com.renvador.voip.caller");
        // The BA is made its own activity BA.
        ba.sharedProcessBA.activityBA = new WeakReference<BA>(ba);
        // Registers caller's methods as the subs that events are raised to.
        ba.loadHtSubs(caller.class);
        auth = new FirebaseAuthPhoneWrapper();
        auth.Initialize(ba, "Auth");
    }

    /**
     * Runs all work posted to the main looper, so the callbacks queued by the previous call have
     * run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sendCode() {
        auth.startPhoneNumberVerification(PHONE);
        idle();
    }

    @Test
    public void signsInOnlyWithTheCodeThatWasSent() {
        caller._signedin = false;
        sendCode();
        // A wrong code: the sent code with an extra digit.
        auth.verifyPhoneNumberWithCode(caller._verificationid, PhoneAuthProvider.sentCode(PHONE) + "0");
        idle();
        assertFalse(caller._success);
        // A failed sign-in still passes a user wrapper, only an uninitialized one.
        assertFalse(caller._user.IsInitialized());
        assertFalse(caller._signedin);

        auth.verifyPhoneNumberWithCode(caller._verificationid, PhoneAuthProvider.sentCode(PHONE));
        idle();
        assertTrue(caller._success);
        assertEquals(PHONE, caller._user.getPhoneNumber());
        // The event's user and getCurrentUser are expected to be the same account.
        assertEquals(caller._user.getUid(), auth.getCurrentUser().getUid());
        assertTrue(caller._signedin); // the auth-state listener's event
    }

    @Test
    public void getTokenGivesTheSignedInUsersTokenUntilSignOut() {
        sendCode();
        auth.verifyPhoneNumberWithCode(caller._verificationid, PhoneAuthProvider.sentCode(PHONE));
        idle();
        auth.currentToken();
        idle();
        assertTrue(caller._success);
        // The token is expected to begin with the signed-in user's uid.
        assertTrue(caller._token.startsWith(auth.getCurrentUser().getUid()));

        auth.SignOut();
        assertFalse(auth.getCurrentUser().IsInitialized());
        auth.currentToken(); // no user: a failed _gettoken, not a crash
        idle();
        assertFalse(caller._success);
    }

    @Test
    public void resendWithoutATokenSendsANewCode() {
        sendCode();
        String first = caller._verificationid;
        caller._success = false;
        // A null resend token is still expected to produce a new verification id, and the code
        // sent with it must verify.
        auth.resendVerificationCode(PHONE, null);
        idle();
        assertFalse(first.equals(caller._verificationid));
        auth.verifyPhoneNumberWithCode(caller._verificationid, PhoneAuthProvider.sentCode(PHONE));
        idle();
        assertTrue(caller._success);
    }

    @Test
    public void malformedPhoneNumberFailsVerification() {
        // Too short and without a leading +, so verification fails with this message.
        auth.startPhoneNumberVerification("12345");
        idle();
        assertFalse(caller._success);
        assertEquals("Invalid phone number.", caller._message);
    }
}
