/*
 * One-method test that accepts or rejects an int index.
 */
package com.android.launcher3;

public interface IntFilter {
    boolean accepts(int index);
}
