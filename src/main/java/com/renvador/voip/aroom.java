package com.renvador.voip;

/** The chat room screen of the full app, not in this project; aadtop names its class (CallSubDelayed3). */
public class aroom {
	/**
	 * Returns the class itself, the form that the delayed CallSub helpers take as a target.
	 */
	public static Class<?> getObject() {
		return aroom.class;
	}
}
