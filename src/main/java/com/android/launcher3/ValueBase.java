package com.android.launcher3;

/** Base class of boxed values; no members of its own. */
public abstract class ValueBase {
}
