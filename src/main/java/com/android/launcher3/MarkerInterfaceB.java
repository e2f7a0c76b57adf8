/*
 * Declares no methods; implementing types carry only this type tag.
 */
package com.android.launcher3;

public interface MarkerInterfaceB {
}
