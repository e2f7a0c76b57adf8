package com.android.launcher3;

/** Base class with no members of its own. */
public abstract class ReportBase3 {
}
