package com.android.launcher3;

/** A value passed through a Transformer3; no members are read. */
public interface Input {
}
