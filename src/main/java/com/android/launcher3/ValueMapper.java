package com.android.launcher3;

/**
 * Maps any object to an int, as each implementation defines.
 */
public interface ValueMapper {
    public int map(Object value);
}
