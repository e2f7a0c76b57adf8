/*
 * Runtime-retained annotation carrying one string value, which defaults to empty.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DisplayName {
    String value() default "";
}
