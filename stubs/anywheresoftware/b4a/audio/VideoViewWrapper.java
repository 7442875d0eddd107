// Stand-in for the B4A Audio library's VideoViewWrapper: a view wrapper around an Android VideoView
// (its creation only; VideoViewOnErrorListener reaches the VideoView through getObject).
package anywheresoftware.b4a.audio;

import android.content.Context;
import android.widget.VideoView;

import anywheresoftware.b4a.objects.ViewWrapper;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
	@Override
	protected VideoView createView(Context context) {
		return new VideoView(context);
	}
}
