package com.android.launcher3;

/**
 * The launcher state at index 3 (DragSource.typeA). INFERENCE (no file shows its body): it keeps the
 * flags ShortcutAnimation's one-int form gives (as ShortcutAnimation(3) had them).
 */
public final class TypeHolder extends ShortcutAnimation {
    public TypeHolder() {
        super(3);
    }
}
