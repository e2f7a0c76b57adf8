/*
 * Singleton with two independent helpers: one reads a package's signing signatures from
 * PackageManager, the other emits a full-width horizontal divider as a restartable Compose group.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public class SignatureHelper {
    public static final SignatureHelper INSTANCE = new SignatureHelper();

    public Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        Signature[] signatureArr;
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that exception reaches the caller.
        signatureArr = packageManager.getPackageInfo(str, 64).signatures;
        return signatureArr;
    }

    public void drawDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1498258020);
        // Change flags for the modifier parameter, merged with the caller's flags
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips all drawing when the change flags show nothing changed and the composer allows
        // skipping.
        if ((((changed & 0x180) == 0 ? dirty | 0xb0 : dirty | 0x30) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When caller flag bit 1 is set and defaults are still valid, the defaults block is
            // skipped. Otherwise thickness and color are replaced by DividerDefaults values,
            // overriding the values passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                thickness = (Float) ComposeCalls.callOn(DividerDefaults.INSTANCE, "getThickness-D9Ej5fM");
                color = DividerDefaults.INSTANCE.getColor(composer, 6);
            }
            composer.endDefaults();
            // Fills the width, sets the height to thickness, then paints the color as a Box
            // background.
            Modifier line = (Modifier) ComposeCalls.call(SizeKt.class, "height-3ABfNKs", SizeKt.fillMaxWidth(modifier, 1.0f), thickness);
            BoxKt.Box((Modifier) ComposeCalls.call(BackgroundKt.class, "background-bw27NRU$default", line, color, null, 2, null), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart block stores the arguments so a later recomposition can call drawDivider
        // again with them.
        if (scope != null) {
            scope.updateScope(new DividerRestartBlock(this, modifier, thickness, color, changed));
        }
    }
}
