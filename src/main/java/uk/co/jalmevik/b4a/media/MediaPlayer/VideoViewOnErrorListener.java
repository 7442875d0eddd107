/*
 * Routes an Android VideoView's playback errors to a B4A event sub named eventName_Error, passing
 * the what and extra codes. SetOnErrorListener installs the listener only when that sub exists and
 * otherwise logs an error. ClearOnErrorListener removes it.
 */
package uk.co.jalmevik.b4a.media.MediaPlayer;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.VideoViewWrapper;

@BA.Version(0.01f)
@BA.Author("Example Author")
@BA.ShortName("VideoViewOnErrorListener")
public class VideoViewOnErrorListener {
	public final static int MEDIA_ERROR_UNKNOWN = 1;
	
	public final static int MEDIA_ERROR_SERVER_DIES = 100;
	
	public final static int MEDIA_ERROR_IO = -1004;
	public final static int MEDIA_ERROR_MALFORMED = -1007;
	public final static int MEDIA_ERROR_TIMED_OUT = -110;
	public final static int MEDIA_ERROR_UNSUPPORTED = -1010;
	
	public static void SetOnErrorListener(final VideoViewWrapper VideoView1, final BA pBA, final String eventName) {
		// The lowercased name is used for both the existence check and raiseEvent, so both use the
		// same key.
		final String onErrorEventName = (eventName + "_Error").toLowerCase(BA.cul);
		if (pBA.subExists(onErrorEventName)) {
			VideoView1.getObject().setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					Object result = pBA.raiseEvent(VideoView1, onErrorEventName, what, extra);
					// If the sub returns nothing or a non-Boolean, this yields false, which
					// Android treats as unhandled.
					if (result instanceof Boolean) {
						return (Boolean) result;
					} else {
						return false;
					}
				}
			});
		} else {
			// No listener is set here, so any listener installed earlier stays in place.
			BA.LogError("MediaPlayerOnErrorListener not initialized, callback sub not found: " + eventName + "_Error");
		}
	}
	
	public static void ClearOnErrorListener(VideoViewWrapper VideoView1) {
		VideoView1.getObject().setOnErrorListener(null);
	}
}
