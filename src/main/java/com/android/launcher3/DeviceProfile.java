package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;

import projekt.launcher.R;

/**
 * The launcher's layout for one orientation of the display, made from the grid profile that
 * matched the device (GridProfile.landscapeProfile / portraitProfile).
 */
public class DeviceProfile {
    public final GridProfile inv;
    public final boolean isLandscape;
    // True when the activity runs in multi-window mode.
    public final boolean displayMode;
    // Phones (smallest width under 600 dp) move the hotseat to the side in landscape.
    public final boolean transposeLayoutWithOrientation;
    public final int widthPx;
    public final int heightPx;
    public final int availableWidthPx;
    public final int availableHeightPx;
    /** The system navigation bar's height (0 where the system has none). */
    public final int navBarHeight;
    /** The insets at the sides of the screen while the navigation bar stands at a side. */
    public final Rect sideInsets = new Rect();
    // Launcher3's layout sizes (its default dimens: edge margin 8dp, cell layout padding 5.5dp,
    // page indicator 24dp, drop target bar 48dp, hotseat padding 8dp above and below the icons,
    // spring-loaded space 8dp, spring-loaded shrink to 80 %).
    public final int iconSizePx;
    /**
     * The drawer's icon size (a drawer icon's drag scales by it over iconSizePx, ActionLongClickListener kind 1).
     * INFERENCE: no file shows its value; as in Launcher3, the drawer's icons take the grid's icon size.
     */
    public final int allAppsIconSizePx;
    /** The height of an icon's label line, and the room between an icon and its label. */
    public final int iconLabelHeight;
    public final int iconLabelPadding;
    /** How far a folder's preview circle stands below the top of an icon, centred on it (Launcher3's folderIconOffsetYPx). */
    public final int iconOffsetY;
    public final int edgeMarginPx;
    public final int cellLayoutPaddingLeftRightPx;
    /** The drawer's side padding: the workspace's side margin (start) and its pages' padding (end). */
    public final int startPadding;
    public final int endPadding;
    public final int pageIndicatorSizePx;
    public final int dropTargetBarSizePx;
    public final int hotseatBarSizePx;
    /**
     * The room under the dock's icons for the dock's search bar (its height and bottom margin, search_container_hotseat*.xml),
     * where the dock shows one (ProjektLauncher.onUpdateDock: "pref_show_dock_search_bar", not in a vertical layout); the dock
     * is that much taller (as the first commit's hotseat_transform_height differs from its _hidden_qsb twin).
     */
    public final int hotseatQsbRoomPx;
    public final int workspaceSpringLoadedBottomSpace;
    public final float workspaceSpringLoadShrinkFactor = 0.8f;
    /** The room the workspace leaves around its pages: the hotseat and page indicator below them. */
    public final Rect workspacePadding = new Rect();

    public DeviceProfile(Context context, GridProfile inv, Point minSize, Point maxSize, int width,
            int height, boolean isLandscape, boolean isMultiWindowMode) {
        this.inv = inv;
        this.isLandscape = isLandscape;
        this.displayMode = isMultiWindowMode;
        Configuration config = context.getResources().getConfiguration();
        this.transposeLayoutWithOrientation = config.smallestScreenWidthDp < 600;
        this.widthPx = width;
        this.heightPx = height;
        int navBarId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        this.navBarHeight = navBarId > 0 ? context.getResources().getDimensionPixelSize(navBarId) : 0;
        if (isLandscape) {
            this.availableWidthPx = maxSize.x;
            this.availableHeightPx = minSize.y;
        } else {
            this.availableWidthPx = minSize.x;
            this.availableHeightPx = maxSize.y;
        }
        float density = context.getResources().getDisplayMetrics().density;
        this.iconSizePx = Math.round(inv.iconSize * density);
        this.allAppsIconSizePx = iconSizePx;
        this.iconLabelHeight = LauncherUtils.getTextHeight(inv.textSize * context.getResources().getDisplayMetrics().scaledDensity);
        this.iconLabelPadding = Math.round(8 * density);
        this.iconOffsetY = (iconSizePx - IconNormalizer.getNormalizedCircleSize(iconSizePx)) / 2;
        this.edgeMarginPx = Math.round(8 * density);
        this.cellLayoutPaddingLeftRightPx = Math.round(5.5f * density);
        this.startPadding = edgeMarginPx;
        this.endPadding = cellLayoutPaddingLeftRightPx;
        this.pageIndicatorSizePx = Math.round(24 * density);
        this.dropTargetBarSizePx = Math.round(48 * density);
        this.hotseatQsbRoomPx = !isVerticalLayout() && LauncherHelper.getPrefsHolder().isDockSearchBarShown()
                ? context.getResources().getDimensionPixelSize(R.dimen.qsb_widget_height) + Math.round(8 * density) : 0;
        this.hotseatBarSizePx = iconSizePx + Math.round(16 * density) + hotseatQsbRoomPx;
        this.workspaceSpringLoadedBottomSpace = Math.round(8 * density);
        if (isVerticalLayout()) {
            workspacePadding.set(0, edgeMarginPx, hotseatBarSizePx, edgeMarginPx);
        } else {
            workspacePadding.set(edgeMarginPx, edgeMarginPx, edgeMarginPx,
                    hotseatBarSizePx + pageIndicatorSizePx);
        }
    }

    /**
     * Whether the hotseat stands at the side of the screen (a phone in landscape).
     */
    public boolean isVerticalLayout() {
        return isLandscape && transposeLayoutWithOrientation;
    }

    /** Whether the navigation bar stands at a side of the screen (with the hotseat). */
    public boolean hasSideNavBar() {
        return isVerticalLayout();
    }
}
