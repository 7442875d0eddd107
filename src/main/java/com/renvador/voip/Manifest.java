/*
 * Holds the fully qualified name of one custom permission as a constant string.
 */
package com.renvador.voip;

public final class Manifest
{
	public static final class permission
	{

		public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION="com.renvador.voip.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
	}
}
