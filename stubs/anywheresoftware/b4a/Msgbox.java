// Stand-in for the B4A runtime's Msgbox: keeps the open dialogs so that a pausing activity closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public class Msgbox {
	public static boolean isDismissing;
	private static final List<Dialog> open = new ArrayList<Dialog>();

	/** Registers a shown dialog; it leaves the list when dismissed. */
	public static void register(final Dialog d) {
		open.add(d);
		d.setOnDismissListener(di -> open.remove(d));
	}

	public static void dismiss(boolean onPause) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open)) {
			try {
				d.dismiss();
			} catch (RuntimeException e) {
				// the dialog's window is already gone
			}
		}
		open.clear();
	}
}
