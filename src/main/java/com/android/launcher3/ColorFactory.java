package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;
/**
 * Static helpers the Compose-side code calls (getSortKey, toColorInt and toArgb are written so far).
 */
public abstract class ColorFactory {
    /**
     * The layout node a focus target is attached to (Compose's requireLayoutNode).
     */
    public static SortKey getSortKey(FocusModifier focusModifier) {
        return focusModifier.getLayoutNode();
    }

    /**
     * A Compose colour (its packed long) as an ARGB int in sRGB (Compose's Color.toArgb).
     */
    public static int toColorInt(long color) {
        return (Integer) ComposeCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", color);
    }

    /** The same conversion, under the name DelayedRandomFlow and TintColorFilterFunction call. */
    public static int toArgb(long color) {
        return toColorInt(color);
    }

    /** The same conversion, under the name SpecialEffectsUtils.putVisibilityEntry calls. */
    public static int toOpaqueColor(long color) {
        return toColorInt(color);
    }

    /** "iconography_drawer". */
    public static SettingsScreenData colorRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104119);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("iconography_drawer",
                titles(composer, R.string.home_category_theme_subcategory_iconography, R.string.section_drawer),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_drawer,
                                sw(prefs.enableAppDrawerLabel, R.string.pref_icon_labels, 0, composer),
                                sw(prefs.enableIconMultipleLines, R.string.pref_icon_label_lines, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
