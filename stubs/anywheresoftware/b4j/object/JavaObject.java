// Stand-in for the JavaObject library: Java reflection on a wrapped object or class (constructors,
// methods, fields chosen by name and argument types) and interface events through java.lang.reflect.Proxy.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {

	/** The activity of an activity module, else the module's context. */
	public void InitializeContext(BA ba) {
		setObject(ba.findActivity() != null ? ba.findActivity() : ba.context);
	}

	/** Wraps the class itself: RunMethod then calls its static methods. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Constructor<?> c : classFor(className).getConstructors()) {
			if (fits(c, args)) {
				setObject(c.newInstance(convert(c, args)));
				return this;
			}
		}
		throw new NoSuchMethodException(className + ".<init>");
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		Object target = getObject();
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(method) && fits(m, args)) {
					m.setAccessible(true);
					try {
						return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convert(m, args));
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
					}
				}
			}
		}
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(method) && fits(m, args))
				return m.invoke(target, convert(m, args));
		}
		throw new NoSuchMethodException(cls.getName() + "." + method);
	}

	public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, params));
		return jo;
	}

	public Object GetField(String field) throws Exception {
		Object target = getObject();
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(target instanceof Class ? null : target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(field);
	}

	/**
	 * An object implementing the interface: each call raises eventName_event(methodName, args) on ba and
	 * returns the sub's result, or returnValue when the sub returns nothing.
	 */
	public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
		final Class<?> cls = classFor(interfaceName);
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] {cls}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					return method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : cls.getName() + " event";
				}
				Object r = ba.raiseEvent(proxy, event, method.getName(), args == null ? new Object[0] : args);
				return method.getReturnType() == void.class ? null : r != null ? r : returnValue;
			}
		});
	}

	/** Dotted nested names ("a.b.Outer.Inner") are tried as a.b.Outer$Inner. */
	private static Class<?> classFor(String name) throws ClassNotFoundException {
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int dot = n.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, dot) + "$" + n.substring(dot + 1);
			}
		}
	}

	private static boolean fits(Executable e, Object[] args) {
		Class<?>[] types = e.getParameterTypes();
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Object a = args[i];
			Class<?> t = types[i];
			if (a == null ? t.isPrimitive() : !(box(t).isInstance(a) || (a instanceof Number && t.isPrimitive() && t != boolean.class)
					|| (a instanceof String && t.isEnum())))
				return false;
		}
		return true;
	}

	/** Numbers become the parameter's numeric type; text becomes an enum constant. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object[] convert(Executable e, Object[] args) {
		Class<?>[] types = e.getParameterTypes();
		Object[] out = args.clone();
		for (int i = 0; i < out.length; i++) {
			Object a = out[i];
			Class<?> t = types[i];
			if (a instanceof Number && t.isPrimitive() && !box(t).isInstance(a)) {
				Number n = (Number) a;
				out[i] = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue() : t == float.class ? (Object) n.floatValue()
						: t == double.class ? (Object) n.doubleValue() : t == short.class ? (Object) n.shortValue() : t == byte.class ? (Object) n.byteValue()
						: (Object) (char) n.intValue();
			} else if (a instanceof String && t.isEnum()) {
				out[i] = Enum.valueOf((Class) t, (String) a);
			}
		}
		return out;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive())
			return t;
		return t == int.class ? Integer.class : t == long.class ? Long.class : t == float.class ? Float.class : t == double.class ? Double.class
				: t == boolean.class ? Boolean.class : t == short.class ? Short.class : t == byte.class ? Byte.class : Character.class;
	}
}
