// Stand-in for the B4A RuntimePermissions library: checks a permission and asks for it; the answer
// comes as activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** Raises activity_permissionresult at once when granted, else asks the user through the activity. */
	public void CheckAndRequest(BA ba, String permission) {
		Activity a = ba.findActivity();
		if (Check(permission) || a == null)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
					new Object[] {permission, Check(permission)});
		else
			a.requestPermissions(new String[] {permission}, 1);
	}
}
