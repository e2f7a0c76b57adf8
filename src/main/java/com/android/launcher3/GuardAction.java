package com.android.launcher3;

import androidx.activity.result.ActivityResultLauncher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of the backup page's floating button (ComposeLambdaWrapper2 kind 6, as GuardAction(launcher, 1)):
 * asks the document picker where to save the archive, offering a dated name.
 */
public final class GuardAction implements Function0<Unit> {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public GuardAction(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // INFERENCE: no file shows the offered name; the archive's ".backup" suffix (BackupRestoreCallback reads it) after a date.
        launcher.launch("Launcher_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.US).format(new Date()) + ".backup");
        return Unit.INSTANCE;
    }
}
