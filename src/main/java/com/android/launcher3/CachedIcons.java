package com.android.launcher3;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The overflow menu's MoreVert icon, built once (material-icons' cached Icons.Filled.MoreVert). */
public final class CachedIcons {
    public static ImageVector moreVert;

    private CachedIcons() {
    }
}
