package com.android.launcher3;

import android.os.Build;

public abstract class FeatureFlags {
    /** Private space (a hidden second profile) is offered from Android 15 (API 35) on. */
    public static final boolean PRIVATE_SPACE_ENABLED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;

    public static final AccessibilityKey magnifierPositionInRoot = new AccessibilityKey("MagnifierPositionInRoot");
    /** Icon packs and custom icons are drawn through CustomIconProvider. */
    public static final boolean customIconsEnabled = true;
    /** Clock icons tell the time (the icon pack's dynamic clocks and the clock app's icon). */
    public static final boolean DYNAMIC_CLOCKS = true;
    /** The icon pack's drawables are loaded from its own resources. */
    public static final boolean LOADED = true;
    /** Adaptive icons (AdaptiveIconDrawable) exist from API 26 on. */
    public static final boolean adaptiveIconsEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    /** Round launcher icons (the framework's config_useRoundIcon) exist from API 25 on. */
    public static final boolean roundIconsEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    /** Icon shapes mask adaptive icons, so below API 26 the shape settings are off (BuildConfigFlags.legacy). */
    public static final boolean ICON_SHAPE_DISABLED = BuildConfigFlags.legacy;
    /**
     * The notification-dots row asks for notification access in a dialog (PreferenceActions kind 6, status
     * NOT_LISTENED). INFERENCE: on; the dialog is that status's only action and nothing shows it switched off.
     */
    public static final boolean enabled = true;

    /**
     * Returns true on API level 28 and above.
     */
    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
