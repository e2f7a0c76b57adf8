package com.android.launcher3;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A font row's click (kinds 3 smartspace, 4 primary, 5 secondary): opens the system file picker
 * through that font's launcher, whose result stores the chosen font file.
 */
public final class FontSelectLambda implements Function0 {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public FontSelectLambda(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("*/*");
        return Unit.INSTANCE;
    }
}
