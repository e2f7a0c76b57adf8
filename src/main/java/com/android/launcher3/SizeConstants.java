/*
 * Holds one shared LauncherPredictionUtils constant, built with the argument 23.
 */
package com.android.launcher3;

public abstract class SizeConstants {
   public static final LauncherPredictionUtils SIZE_KIND = new LauncherPredictionUtils(23);
}
