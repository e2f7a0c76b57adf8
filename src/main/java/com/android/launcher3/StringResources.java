package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag): startAssistant
 * (GestureUtils' "assistant" gesture action) stands here too; the rest are Compose's stringResource
 * and helpers of left-out files.
 */
public final class StringResources {
    private StringResources() {
    }

    /** "grid": the layout switches that size the pages. */
    public static SettingsScreenData shortcutsRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104112);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("grid", titles(composer, R.string.home_category_layout_subcategory_grid),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.home_category_layout_subcategory_grid,
                                sw(prefs.pagePadding, R.string.pref_page_padding, 0, composer),
                                sw(prefs.fullWidthWidgets, R.string.pref_full_width_widgets, 0, composer),
                                sw(prefs.enforceWidgetRoundedCorners, R.string.pref_widget_rounded_corners, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** Opens the device's assistant. */
    public static void startAssistant(Context context) {
        context.startActivity(new Intent(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
