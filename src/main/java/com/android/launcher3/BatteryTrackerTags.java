/*
 * Builds one prefixed tag string at class load; a null result fails class initialization.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryTrackerTags {
  public static final String tag;
  static {
    String value = OverlayFlags.tagWithPrefix("BatteryChrgTracker");
    Intrinsics.checkNotNullExpressionValue(value, "tagWithPrefix(\"BatteryChrgTracker\")");
    tag = value;
  }
}
