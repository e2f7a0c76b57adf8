/*
 * A runtime-retained annotation, readable by reflection, carrying an encoding name (default
 * "binary") and a value.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringEncoding {
    String encoding() default "binary";

    String value() default "";
}
