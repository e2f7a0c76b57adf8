/*
 * Runtime-retained annotation that carries one string value, which has a default.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextLabel {
    String value() default "";
}
