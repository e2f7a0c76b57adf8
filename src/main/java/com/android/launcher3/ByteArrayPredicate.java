/*
 * Single-method check that accepts or rejects a whole byte array.
 */
package com.android.launcher3;

public interface ByteArrayPredicate {
    boolean test(byte[] bytes);
}
