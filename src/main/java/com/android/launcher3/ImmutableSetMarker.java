package com.android.launcher3;

/** Marks read-only collections and their iterators; no members. */
public interface ImmutableSetMarker {
}
