package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the settings pages that are not resources. */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    /**
     * The icon of each row of the drawer tab editor. The project has no tab drawable and only the
     * core Material icons are at hand, so it is the (auto-mirrored) list icon.
     */
    public static ImageVector tabIcon() {
        return ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
