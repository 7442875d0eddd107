package com.renvador.voip;

/** The profile-style screen of the full app, not in this project; lmyreg starts it. */
public class arstyle {
	/**
	 * Returns the class itself, the form that StartActivity takes as the screen to open.
	 */
	public static Class<?> getObject() {
		return arstyle.class;
	}
}
