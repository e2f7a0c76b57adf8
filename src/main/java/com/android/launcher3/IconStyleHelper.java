package com.android.launcher3;

import android.graphics.Color;
import android.util.TypedValue;

/**
 * Gives an icon view the label settings of the place it stands in (desktop, dock, folder or
 * drawer; the iconography pages' settings), as the preview row of those pages shows it
 * (DispatchLambda kind 8).
 */
public final class IconStyleHelper {
    private IconStyleHelper() {
    }

    /**
     * Desktop, dock (item container -101) or folder (displayInFolder) icon. With withTextStyle the
     * label's text scale and colour are applied too, else only whether it shows.
     */
    public static void applyStyle(BubbleTextView icon, boolean withTextStyle) {
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        ItemInfo info = icon.getTag() instanceof ItemInfo ? (ItemInfo) icon.getTag() : null;
        if (icon.displayInFolder) {
            // The folder label colour: the setting when set, else the theme's (ThemeStateHolder's flow, read as IconCache reads its flows).
            apply(icon, prefs.enableFolderIconText, prefs.customFolderIconTextScale,
                    withTextStyle ? (Integer) ArrayUtils.first(ThemeStateHolder.getFolderIconTextColor()) : null,
                    withTextStyle);
            // The folder's two-lines setting, read through LauncherPreferences' getter for it (an
            // inference: two lines at most, as the desktop's setting).
            if (withTextStyle && LauncherHelper.getPrefsHolder().isFolderMultiLineEnabled()) {
                icon.setSingleLine(false);
                icon.setMaxLines(2);
            }
        } else if (info != null && info.container == ItemInfo.CONTAINER_HOTSEAT) {
            apply(icon, prefs.enableDockIconText, prefs.customDockIconTextScale,
                    setColor(prefs.customDockIconTextColor), withTextStyle);
            applyLabelLayout(icon, prefs.enableIconTextShadowDock, null, withTextStyle);
        } else {
            apply(icon, prefs.enableWorkspaceIconText, prefs.customWorkspaceIconTextScale,
                    setColor(prefs.customWorkspaceIconTextColor), withTextStyle);
            applyLabelLayout(icon, prefs.enableIconTextShadow, prefs.enableIconMultipleLinesWorkspace, withTextStyle);
        }
    }

    /** An app drawer icon, with the drawer's label settings. */
    public static void applyDrawerStyle(BubbleTextView icon) {
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        apply(icon, prefs.enableAppDrawerLabel, prefs.customIconTextScale, setColor(prefs.customIconTextColor), true);
    }

    /** A colour setting's value, or null (keep the theme's colour) while it holds its default -1. */
    private static Integer setColor(MutablePreference textColor) {
        int color = (Integer) textColor.get();
        return color != -1 ? color : null;
    }

    /**
     * The label's shadow setting and, where the place has one, its two-lines setting (an inference:
     * the shadow is Launcher3's workspace icon style, radius 2 in #B0000000; two lines at most). A
     * hidden label gets no shadow, as ShadowInfo clears it under an invisible text.
     */
    private static void applyLabelLayout(BubbleTextView icon, MutablePreference shadow, MutablePreference twoLines,
            boolean withTextStyle) {
        if (!withTextStyle) {
            return;
        }
        if ((Boolean) shadow.get() && Color.alpha(icon.getCurrentTextColor()) != 0) {
            icon.setShadowLayer(2f, 0f, 0f, 0xB0000000);
        }
        if (twoLines != null && (Boolean) twoLines.get()) {
            icon.setSingleLine(false);
            icon.setMaxLines(2);
        }
    }

    /** Scale is in percent of the view's text size; a null colour keeps the view's colour. */
    private static void apply(BubbleTextView icon, MutablePreference showLabel, MutablePreference textScale,
            Integer color, boolean withTextStyle) {
        if (withTextStyle) {
            int scale = (Integer) textScale.get();
            icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, icon.getTextSize() * scale / 100f);
            if (color != null) {
                icon.setTextColor(color);
            }
        }
        if (!(Boolean) showLabel.get()) {
            icon.setTextColor(Color.TRANSPARENT);
        }
    }
}
