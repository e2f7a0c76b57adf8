/*
 * Runtime-retained annotation listing permitted string values, with an opt-in for non-ASCII
 * values.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedStrings {

  boolean allowUnsafeNonAsciiValues() default false;

  String[] value();
}
