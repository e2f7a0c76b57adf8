/*
 * Kotlin function type taking four arguments and returning one object.
 */
package com.android.launcher3;

import kotlin.Function;

public interface QuadFunction extends Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
