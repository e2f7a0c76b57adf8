/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.android.launcher3;

public abstract class AbstractBase {
}
