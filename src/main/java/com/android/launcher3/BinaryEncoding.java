/*
 * Runtime-visible annotation carrying an encoding name, defaulting to "binary".
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BinaryEncoding {

    String encoding() default "binary";
}
