// Stand-in for the B4A runtime's Common keywords: CallSub, StartActivity/Service, Wait For and Sleep,
// dialogs, toasts and progress dialogs, bitmaps, density and the other keywords the app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** Screen density (pixels per dip); set from the device by BA and BALayout.setDeviceScale. */
	public static float Density = 1f;
	public static final Bit Bit = new Bit();
	public static final Colors Colors = new Colors();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Gravity Gravity = new Gravity();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final Regex Regex = new Regex();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final File File = new File();
	private static final Random random = new Random();
	private static ProgressDialog progressDialog;

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** Percent of the activity's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		int h = ba.vg != null ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
		return (int) (h * percent / 100);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
		return new String(data, start, length, charset);
	}

	/** Smart-string value: the default format (the only one the app uses) is the value as text. */
	public static String SmartStringFormatter(String format, Object value) {
		// The format argument is ignored in this stub, so every format gives the plain text of the
		// value, unlike B4A, whose smart strings also apply number, date, time and xml formats.
		return BA.ObjectToString(value);
	}

	public static void LogImpl(String line, String message, int color) {
		// Only the message is logged: the line and colour arguments are ignored in this stub,
		// whereas B4A passes the colour on, as LogColor sets it.
		BA.Log(message);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		ba.waitFor(event, rsub, sender);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(() -> BA.resumeSub(rsub, ba, null), milliseconds);
	}

	/** The BA of a component that runs (a module's class or instance, or a class-module instance), else null. */
	private static BA runningBA(Object component) {
		if (component == null)
			return null;
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
		try {
			BA ba = (BA) c.getField("processBA").get(null);
			if (ba != null && Activity.class.isAssignableFrom(c)) {
				Activity a = (Activity) c.getField("mostCurrent").get(null);
				if (a == null || a.isFinishing())
					return null;
			}
			return ba;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private static Object callSub(Object component, String sub, Object... args) {
		BA target = runningBA(component);
		if (target == null) {
			BA.LogInfo("CallSub skipped, component not running: " + sub);
			return "";
		}
		return target.raiseEvent2(null, true, sub, false, args);
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = runningBA(component);
		return target != null && target.subExists(sub);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
		return callSub(component, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		return callSub(component, sub, arg1, arg2);
	}

	public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg) {
		// When the target is a paused activity or a service that is not running, this stub skips
		// the call (callSub only logs it), unlike B4A's CallSubDelayed, which starts the target
		// first and then runs the sub.
		BA.handler.post(() -> callSub(component, sub, arg));
	}

	public static void CallSubDelayed3(BA ba, final Object component, final String sub, final Object arg1, final Object arg2) {
		// As in CallSubDelayed2, a target that is not running is skipped here, not started as B4A
		// does.
		BA.handler.post(() -> callSub(component, sub, arg1, arg2));
	}

	private static Intent componentIntent(BA ba, Object component) {
		if (component instanceof IntentWrapper)
			component = ((IntentWrapper) component).getObject();
		if (component instanceof Intent)
			return (Intent) component;
		return new Intent(ba.context, (Class<?>) component);
	}

	public static void StartActivity(BA ba, Object component) {
		Intent i = componentIntent(ba, component);
		Context c = ba.findActivity();
		if (c == null) {
			c = ba.context;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object component) {
		ba.context.startService(componentIntent(ba, component));
	}

	public static void StopService(BA ba, Object component) {
		if (component instanceof Service)
			((Service) component).stopSelf();
		else
			ba.context.stopService(componentIntent(ba, component));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows a dialog; the pressed button raises msgbox_result with POSITIVE, CANCEL or NEGATIVE. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, Object positive, Object cancel,
			Object negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		Activity a = ba.findActivity();
		if (a == null) {
			BA.LogError("Msgbox2Async: no activity to show the dialog on");
			return null;
		}
		// Both the buttons and the cancel listener raise msgbox_result with a null sender in this
		// stub, unlike B4A, which raises it with the returned dialog as sender so that Wait For
		// (dialog) Msgbox_Result can match it.
		DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent2(null, true, "msgbox_result", false, which);
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive != null && !"".equals(positive.toString()))
			b.setPositiveButton(positive.toString(), click);
		if (cancel != null && !"".equals(cancel.toString()))
			b.setNeutralButton(cancel.toString(), click);
		if (negative != null && !"".equals(negative.toString()))
			b.setNegativeButton(negative.toString(), click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
		b.setOnCancelListener(d -> ba.raiseEvent2(null, true, "msgbox_result", false, anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL));
		AlertDialog d = b.create();
		Msgbox.register(d);
		d.show();
		return d;
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = ba.findActivity();
		if (a == null)
			return;
		progressDialog = new ProgressDialog(a);
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		Msgbox.register(progressDialog);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog == null)
			return;
		try {
			progressDialog.dismiss();
		} catch (RuntimeException e) {
			// its activity is already gone
		}
		progressDialog = null;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		return LoadBitmapSample(dir, fileName, 0, 0);
	}

	/** Loads a bitmap, subsampled by powers of two while it stays at least maxWidth x maxHeight (0 = full size). */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		if (maxWidth > 0 && maxHeight > 0) {
			o.inJustDecodeBounds = true;
			try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
				BitmapFactory.decodeStream(in, null, o);
			}
			int sample = 1;
			while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
				sample *= 2;
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
		}
		Bitmap bmp;
		try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
			bmp = BitmapFactory.decodeStream(in, null, o);
		}
		if (bmp == null)
			throw new java.io.IOException("Cannot decode bitmap: " + fileName);
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(bmp);
		return w;
	}
}
