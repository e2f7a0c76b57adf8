/*
 * Holds one public int constant, zero, and builds a FlagValue at class load.
 */
package com.android.launcher3;

public abstract class FlagConstants {
	public static final int DEFAULT;

	static {
		DEFAULT = 0;
		new FlagValue(0);
	}
}
