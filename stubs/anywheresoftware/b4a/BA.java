// Stand-in for the B4A runtime (anywheresoftware.b4a.BA): sub dispatch by lower-case name, events,
// Wait For / Sleep resumable subs, conversions and logging, as the generated code calls them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BA {
	/** Main-looper handler; renewed whenever a BA is made from a Context (Robolectric resets loopers). */
	public static Handler handler = Looper.getMainLooper() == null ? null : new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	/** The module's process BA (null for a process BA itself). */
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	/** The class-module instance whose subs this BA raises (null for static modules). */
	public final Object eventsTarget;
	public final String className;
	private boolean activityPaused;
	private Exception lastException;
	private final List<Object[]> waits = new ArrayList<Object[]>();
	private final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
	private static int lastRequestCode = 100;

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
		this.eventsTarget = null;
		this.className = className;
		applicationContext = (Application) context.getApplicationContext();
		packageName = notUsed;
		handler = new Handler(Looper.getMainLooper());
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
	}

	/** A class module's BA: it raises the instance's subs and shares its parent's context. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA != null ? parent.processBA : parent;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.htSubs = htSubs;
		this.eventsTarget = eventsTarget;
		this.className = className;
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	public @interface Version { float value(); }
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	public @interface Author { String value(); }

	/** An activity's BA raises its subs through the process BA; class modules and services through themselves. */
	private BA owner() {
		return eventsTarget == null && processBA != null ? processBA : this;
	}

	public void loadHtSubs(Class<?> cls) {
		if (htSubs == null)
			htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && !m.isSynthetic()) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		BA o = owner();
		return o.htSubs != null && o.htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes a sub waiting for this event, else calls the module's sub; returns the sub's result. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		BA o = owner();
		if (o != this)
			return o.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
		String name = event.toLowerCase(cul);
		for (Iterator<Object[]> it = waits.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[0].equals(name) && (w[2] == null || w[2] == sender)) {
				it.remove();
				senderHolder.set(sender);
				resumeSub((ResumableSub) w[1], this, params);
				return null;
			}
		}
		if (!allowDuringPause && isActivityPaused()) {
			LogInfo("ignoring event: " + name);
			return null;
		}
		senderHolder.set(sender);
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(name, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(name);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + name + " was not found.");
				return null;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, coerce(m, params));
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	/** Converts arguments to the sub's parameter types as B4A does (numbers, text, booleans). */
	private static Object[] coerce(Method m, Object[] params) {
		Class<?>[] types = m.getParameterTypes();
		if (params == null || params.length != types.length)
			return params;
		Object[] r = params.clone();
		for (int i = 0; i < r.length; i++) {
			Class<?> t = types[i];
			Object v = r[i];
			if (v == null || t.isInstance(v))
				continue;
			if (t == String.class)
				r[i] = ObjectToString(v);
			else if (t == boolean.class)
				r[i] = ObjectToBoolean(v);
			else if (t == int.class)
				r[i] = (int) ObjectToNumber(v);
			else if (t == long.class)
				r[i] = (long) ObjectToNumber(v);
			else if (t == double.class)
				r[i] = ObjectToNumber(v);
			else if (t == float.class)
				r[i] = (float) ObjectToNumber(v);
			else if (t == short.class)
				r[i] = (short) ObjectToNumber(v);
			else if (t == byte.class)
				r[i] = (byte) ObjectToNumber(v);
		}
		return r;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean allowDuringPause, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
	}

	/** Wait For: the next raise of event (from sender, when given) on this module resumes rsub. */
	public void waitFor(String event, ResumableSub rsub, Object sender) {
		owner().waits.add(new Object[] {event.toLowerCase(cul), rsub, sender});
	}

	public static void resumeSub(ResumableSub rsub, BA ba, Object[] result) {
		try {
			rsub.resume(ba, result);
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	private static RuntimeException asRuntime(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public boolean isActivityPaused() {
		BA p = processBA != null ? processBA : this;
		return p.activityPaused;
	}

	public void setLastException(Exception e) {
		(processBA != null ? processBA : this).lastException = e;
	}

	public Exception getLastException() {
		return (processBA != null ? processBA : this).lastException;
	}

	/** The activity to show dialogs on or start from: this BA's, else the module's current activity. */
	public Activity findActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		Activity a = findActivity();
		int code = ++lastRequestCode;
		owner().resultListeners.put(code, listener);
		a.startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult l = owner().resultListeners.remove(requestCode);
		if (l != null)
			l.ResultArrived(resultCode, data);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i] == null ? test == null : values[i].equals(test))
				return i;
		return -1;
	}

	/** A type's fields as "[name=value, ...]" (class-module ToString). */
	public static String TypeToString(Object o, boolean clsModule) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || !f.getName().startsWith("_"))
				continue;
			try {
				f.setAccessible(true);
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName().substring(1)).append('=').append(f.get(o));
			} catch (Exception e) {
				// an unreadable field is left out
			}
		}
		return sb.append(']').toString();
	}

	public static void Log(String msg) {
		Log.i("B4A", msg);
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static void LogError(String msg) {
		Log.e("B4A", msg);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float f) {
		return NumberToString(Double.parseDouble(Float.toString(f)));
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}
}
