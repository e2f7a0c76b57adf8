package com.android.launcher3;

/** The tag a DrawableEntry carries beside its icon, enabled flag and label. */
public class EntryTag {
}
