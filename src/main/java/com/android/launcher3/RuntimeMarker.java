package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation with no members, retained so reflection can see it at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
