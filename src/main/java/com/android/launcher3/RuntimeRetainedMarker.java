/*
 * Empty annotation kept at runtime, so reflection can detect it.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeRetainedMarker {
}
