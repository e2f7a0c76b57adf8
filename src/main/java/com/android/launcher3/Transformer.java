/*
 * Single-method interface that turns a Request into a result of any type.
 */
package com.android.launcher3;

public interface Transformer {
    Object transform(Request request);
}
