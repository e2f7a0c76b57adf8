package com.android.launcher3;

public abstract class ConfigHolder3 {
  public static final ComposableLambdaWrapper defaultConfig;
  
  static {
    ComposableLambdaSet lambda = ComposableLambdaSet.Slot11;
    // The numeric key and lambda slot must stay paired so the composable keeps its identity.
    defaultConfig = new ComposableLambdaWrapper(1014094834, lambda, false);
  }
}
