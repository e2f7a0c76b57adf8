/*
 * Defines an annotation holding an optional string value, kept at runtime for reflection.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
