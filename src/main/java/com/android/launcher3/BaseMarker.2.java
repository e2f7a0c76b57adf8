package com.android.launcher3;

/**
 * Has no members, so it carries no state or behavior of its own.
 */
public abstract class BaseMarker {
    public BaseMarker() {
    }
}
