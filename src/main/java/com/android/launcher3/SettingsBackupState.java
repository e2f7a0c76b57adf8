/*
 * Immutable snapshot of a settings backup screen: whether work is in progress, an optional preview
 * bitmap, and three flags for including the wallpaper, settings and home screen. copy builds a new
 * instance by taking each field either from an existing state or from a supplied value, chosen by
 * a bitmask. equals and hashCode both cover all five fields, so two snapshots with the same values
 * match in hashed collections.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsBackupState {
    public final boolean backupHomeScreen;
    public final boolean backupSettings;
    public final boolean backupWallpaper;
    public final boolean isProcessing;
    public final Bitmap preview;

    /**
     * Parameter order is isProcessing, preview, then the three backup flags, which differs from
     * the field declaration order.
     */
    public SettingsBackupState(boolean isProcessing, Bitmap bitmap, boolean backupWallpaper, boolean backupSettings, boolean backupHomeScreen) {
        this.isProcessing = isProcessing;
        this.preview = bitmap;
        this.backupWallpaper = backupWallpaper;
        this.backupSettings = backupSettings;
        this.backupHomeScreen = backupHomeScreen;
    }

    /**
     * Bits are 1 isProcessing, 2 preview, 4 backupWallpaper, 8 backupSettings and 0x10
     * backupHomeScreen; higher bits are ignored. Example: mask 0x1D (29 = 16+8+4+1) replaces only
     * preview, and mask 0 uses every given value.
     */
    public static SettingsBackupState copy(SettingsBackupState state, boolean isProcessing, Bitmap preview, boolean backupWallpaper, boolean backupSettings, boolean backupHomeScreen, int mask) {
        // A set bit in mask keeps the matching field of state instead of the given value
        boolean newIsProcessing = (mask & 1) != 0 ? state.isProcessing : isProcessing;
        Bitmap newPreview = (mask & 2) != 0 ? state.preview : preview;
        boolean newBackupWallpaper = (mask & 4) != 0 ? state.backupWallpaper : backupWallpaper;
        boolean newBackupSettings = (mask & 8) != 0 ? state.backupSettings : backupSettings;
        boolean newBackupHomeScreen = (mask & 0x10) != 0 ? state.backupHomeScreen : backupHomeScreen;
        return new SettingsBackupState(newIsProcessing, newPreview, newBackupWallpaper, newBackupSettings, newBackupHomeScreen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsBackupState)) {
            return false;
        }
        SettingsBackupState settingsBackupState = (SettingsBackupState) obj;
        // preview goes through Intrinsics.areEqual, which accepts null on either side; the flags
        // compare directly.
        if (this.isProcessing != settingsBackupState.isProcessing || !Intrinsics.areEqual(this.preview, settingsBackupState.preview) || this.backupWallpaper != settingsBackupState.backupWallpaper || this.backupSettings != settingsBackupState.backupSettings || this.backupHomeScreen != settingsBackupState.backupHomeScreen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isProcessing;
        Bitmap bitmap = this.preview;
        // Fields fold in declaration order with multiplier 31, booleans count as 1231 or 1237 and
        // a null preview as 0. Example: all flags false and no preview gives 1237, 38347, 1189994,
        // 36891051, then 1143623818.
        return ((((((((z ? 1231 : 1237) * 31) + (bitmap == null ? 0 : bitmap.hashCode())) * 31) + (this.backupWallpaper ? 1231 : 1237)) * 31) + (this.backupSettings ? 1231 : 1237)) * 31) + (this.backupHomeScreen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The last flag and the closing ')' are handed to ResultFormatter.appendBoolChar together
        // with the builder holding the earlier fields.
        return ResultFormatter.appendBoolChar(new StringBuilder("SettingsBackupState(isProcessing=" + this.isProcessing + ", preview=" + this.preview + ", backupWallpaper=" + this.backupWallpaper + ", backupSettings=" + this.backupSettings + ", backupHomeScreen="), this.backupHomeScreen, ')');
    }
}
