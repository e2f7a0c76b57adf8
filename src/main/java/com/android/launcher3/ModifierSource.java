package com.android.launcher3;

import androidx.compose.ui.Modifier;

/**
 * The modifier the backup page's floating action button takes (BackupOptionsContent kind 0).
 */
public final class ModifierSource {
    private ModifierSource() {
    }

    // Inference: what the modifier holds shows in no file, so it is the empty modifier.
    public static Modifier create() {
        return Modifier.Companion;
    }
}
