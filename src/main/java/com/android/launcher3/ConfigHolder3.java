/*
 * Creates one shared composable lambda at class load, wrapping a fixed lambda slot under a
 * constant key, untracked.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfigHolder3 {
  public static final ComposableLambda defaultConfig;
  
  static {
    ComposableLambdaSet lambda = ComposableLambdaSet.Slot11;
    defaultConfig = ComposableLambdaKt.composableLambdaInstance(1014094834, false, lambda);
  }
}
