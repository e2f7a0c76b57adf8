package com.android.launcher3;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureHelper {
    public static final SignatureHelper INSTANCE = new SignatureHelper();

    public Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        Signature[] signatureArr;
        // Flag 64 is PackageManager.GET_SIGNATURES; without it the returned signatures field is
        // null. Throws NameNotFoundException when the package is not installed.
        signatureArr = packageManager.getPackageInfo(str, 64).signatures;
        return signatureArr;
    }

    public void drawDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1498258020);
        // Change flags for the modifier parameter, merged with the caller's flags
        int dirty;
        // Bits 6 hold the modifier's change state: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 146 under mask 0x93 means no checked parameter changed, so the previous output is reused
        // while the composer is skipping.
        if ((((changed & 0x180) == 0 ? dirty | 0xb0 : dirty | 0x30) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 1 set and defaults still valid, the default expressions are skipped and the
            // passed values stay.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // When defaults run, the passed thickness and color are always replaced.
                thickness = DividerDefaults.thickness;
                color = ThemeColors.resolveColor(26, composer);
            }
            composer.endDefaults();
            BoxLayout.emptyBox(androidx.compose.foundation.UPvKxtElJsYWfWLV6enzF.tGI8QZfjRuWHnznOZMOKnJ(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.tGI8QZfjRuWHnznOZMOKnJ(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.T66C45hdH0ndToTEmRBfXYIY(modifier),
                    thickness), color), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original flags so recomposition reruns with the same
            // arguments.
            scope.updateScope(new DividerRestartBlock(this, modifier, thickness, color, changed));
        }
    }
}
