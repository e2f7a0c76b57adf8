package com.android.launcher3;

/** Marker interface: no members. */
public interface TagBase {
}
