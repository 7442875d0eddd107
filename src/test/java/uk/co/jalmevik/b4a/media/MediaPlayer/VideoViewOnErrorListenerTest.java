/*
 * Checks that VideoViewOnErrorListener attaches a MediaPlayer error listener to a VideoView only
 * when the calling module has a sub named after the given prefix plus _error. It also checks that
 * a player error reaches that sub with its what and extra codes.
 */
package uk.co.jalmevik.b4a.media.MediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoViewOnErrorListenerTest {
    /** A B4A-style module that plays video in VideoView1 (event prefix "vv"). */
    public static class caller {
        static int _what, _extra;

        /**
         * loadHtSubs registers this as vv_error (leading underscore dropped, lower-cased), the
         * name the listener looks up for the prefix vv.
         */
        public static boolean _vv_error(int _w, int _e) {
            _what = _w;
            _extra = _e;
            return true;
        }
    }

    @Test
    public void playerErrorRunsTheCallersErrorSub() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No process BA is given, so this BA keeps its own sub table, which loadHtSubs fills from
        // caller.
        BA ba = new BA(activity, null, null, "com.renvador.voip", "com.renvador.voip.caller");
        ba.loadHtSubs(caller.class);
        VideoViewWrapper videoView1 = new VideoViewWrapper();
        videoView1.Initialize(ba, "vv");

        VideoViewOnErrorListener.SetOnErrorListener(videoView1, ba, "other");
        assertNull(shadowOf(videoView1.getObject()).getOnErrorListener()); // no other_error sub

        VideoViewOnErrorListener.SetOnErrorListener(videoView1, ba, "vv");
        MediaPlayer.OnErrorListener l = shadowOf(videoView1.getObject()).getOnErrorListener();
        assertTrue(l.onError(new MediaPlayer(), VideoViewOnErrorListener.MEDIA_ERROR_UNKNOWN, VideoViewOnErrorListener.MEDIA_ERROR_IO));
        // The codes arrive unchanged. In Android's MediaPlayer, MEDIA_ERROR_UNKNOWN is 1 and
        // MEDIA_ERROR_IO is -1004.
        assertEquals(1, caller._what);
        assertEquals(-1004, caller._extra);
    }
}
