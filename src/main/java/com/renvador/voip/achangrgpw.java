package com.renvador.voip;

/** The change-password screen of the full app, not in this project; lmyreg starts it. */
public class achangrgpw {
	/**
	 * Returns the class itself, the form that StartActivity and the CallSub helpers take as a
	 * target.
	 */
	public static Class<?> getObject() {
		return achangrgpw.class;
	}
}
