package com.android.launcher3;

/** A value recorded at a time by TimedValue; no members are read. */
public interface ValueSnapshot {
}
