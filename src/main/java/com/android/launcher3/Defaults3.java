/*
 * Holds one shared static Pool constant built with the argument 19.
 */
package com.android.launcher3;

public final class Defaults3 {
	public static final Pool DEFAULT_LEVEL = new Pool(19);
}
