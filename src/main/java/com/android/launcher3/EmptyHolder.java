/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package com.android.launcher3;

public final class EmptyHolder {
}
