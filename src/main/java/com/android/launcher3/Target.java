package com.android.launcher3;

/** An object that IdentityRef compares by identity; no members are read. */
public interface Target {
}
