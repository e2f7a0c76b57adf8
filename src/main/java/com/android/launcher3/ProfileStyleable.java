package com.android.launcher3;

import projekt.launcher.R;

/**
 * The attributes of a profile in R.xml.device_profiles, at the indices the profile reader reads
 * them by (ids ascending, as obtainStyledAttributes needs; index 5 is not read).
 */
public final class ProfileStyleable {
    public static final int[] PROFILE_ATTRS = {
            R.attr.defaultLayoutId, R.attr.demoModeLayoutId, R.attr.iconTextSize,
            R.attr.landscapeIconSize, R.attr.profileIconSize, R.attr.profileReserved,
            R.attr.minHeightDps, R.attr.minWidthDps, R.attr.profileName, R.attr.numColumns,
            R.attr.numFolderColumns, R.attr.numFolderRows, R.attr.numHotseatIcons, R.attr.numRows
    };

    private ProfileStyleable() {
    }
}
