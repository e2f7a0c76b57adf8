package com.android.launcher3;

/** Split out of the R8-merged {@code ShortcutWriter} for {@code InputContentRequest}: opens a placeholder slot in a folder. */
public interface PlaceholderAdder {
    void addPlaceholderItem();
}
