/*
 * Holds one shared Pool, created with 10, exposed as DEFAULT_LIMIT.
 */
package com.android.launcher3;

public abstract class SizeConstants2 {
    public static final Pool DEFAULT_LIMIT = new Pool(10);
}
