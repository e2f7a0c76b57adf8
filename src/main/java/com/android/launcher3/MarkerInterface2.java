/*
 * Interface that declares no methods and adds no behavior.
 */
package com.android.launcher3;

public interface MarkerInterface2 {
}
