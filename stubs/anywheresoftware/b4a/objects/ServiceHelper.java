// Stand-in for the B4A runtime's ServiceHelper: the activity start step (the app has no Starter service).
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Runs the activity's layout wait after the window's first layout pass; false: the caller posts nothing. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isMain) {
			activity.getWindow().getDecorView().post(waitForLayout);
			return false;
		}
	}
}
