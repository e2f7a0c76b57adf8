/*
 * Annotation holding one string, readable by reflection at runtime, empty by default.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringLabel {
    String value() default "";
}
