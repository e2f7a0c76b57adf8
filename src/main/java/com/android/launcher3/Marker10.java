/*
 * Empty marker interface; implementing it adds no methods or obligations.
 */
package com.android.launcher3;

public interface Marker10 {
}
