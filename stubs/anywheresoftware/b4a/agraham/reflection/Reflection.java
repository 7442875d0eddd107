// Stand-in for the agraham Reflection library: static fields and methods by class name, methods of
// Target with explicit parameter types, the current activity, and a touch listener raising a sub.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object GetActivity(BA ba) {
		return ba.findActivity();
	}

	public Object GetStaticField(String className, String field) throws Exception {
		Field f = Class.forName(className).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}

	/** Calls Target.method(param), the text converted to the given type. */
	public Object RunMethod2(String method, String param, String type) throws Exception {
		Class<?> c = typeOf(type);
		Object arg = param;
		if (c != String.class) {
			double d = Double.parseDouble(param);
			arg = c == int.class ? (Object) (int) d : c == long.class ? (Object) (long) d : c == float.class ? (Object) (float) d
					: c == boolean.class ? (Object) Boolean.parseBoolean(param) : (Object) d;
		}
		return invoke(Target.getClass(), Target, method, new Object[] {arg}, new String[] {type});
	}

	public Object RunMethod4(String method, Object[] params, String[] types) throws Exception {
		return invoke(Target.getClass(), Target, method, params, types);
	}

	public Object RunStaticMethod(String className, String method, Object[] params, String[] types) throws Exception {
		return invoke(Class.forName(className), null, method, params, types);
	}

	/** Touches on the Target view raise sub(viewTag, action, x, y, motionEvent); its Boolean result consumes the touch. */
	public void SetOnTouchListener(final BA ba, String sub) {
		final String event = sub.toLowerCase(BA.cul);
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				Object r = ba.raiseEvent(v, event, v.getTag(), e.getAction(), e.getX(), e.getY(), e);
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}

	private static Object invoke(Class<?> cls, Object target, String method, Object[] params, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeOf(types[i]);
		Method m = null;
		for (Class<?> c = cls; m == null && c != null; c = c.getSuperclass()) {
			try {
				m = c.getDeclaredMethod(method, classes);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		if (m == null)
			throw new NoSuchMethodException(cls.getName() + "." + method);
		m.setAccessible(true);
		return m.invoke(target, params);
	}

	/** "java.lang.int" and the like name primitives; other names (also "[F") are classes. */
	private static Class<?> typeOf(String type) throws ClassNotFoundException {
		switch (type) {
		case "java.lang.int": return int.class;
		case "java.lang.long": return long.class;
		case "java.lang.float": return float.class;
		case "java.lang.double": return double.class;
		case "java.lang.boolean": return boolean.class;
		case "java.lang.short": return short.class;
		case "java.lang.byte": return byte.class;
		case "java.lang.char": return char.class;
		default: return Class.forName(type);
		}
	}
}
