package com.android.launcher3;

/**
 * Marks a binder interface; it declares no calls of its own.
 */
public interface ServiceInterface {
}
