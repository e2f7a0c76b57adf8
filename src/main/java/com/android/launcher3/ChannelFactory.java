package com.android.launcher3;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag); of them only addExtra
 * (the notification-dots row's click, PreferenceActions kind 6) is built here.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** "interface": the three sections, the drawer's folders and tabs, and the overview buttons. */
    public static SettingsScreenData channelRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104113);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("interface", titles(composer, R.string.home_category_layout_subcategory_interface),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.home_category_layout_subcategory_interface,
                                nav(R.string.section_desktop, "interface_desktop", composer),
                                nav(R.string.section_dock, "interface_dock", composer),
                                nav(R.string.section_drawer, "interface_drawer", composer),
                                nav(R.string.pages_overview_customization, "desktop_overview", composer)),
                        group(composer, R.string.pref_general,
                                sw(prefs.allowRotation, R.string.pref_allow_rotation, 0, composer),
                                sw(prefs.addIconToHome, R.string.pref_add_icon_to_home, 0, composer),
                                sw(prefs.folderShowName, R.string.pref_folder_show_name, 0, composer),
                                sw(prefs.forceEnglishLocale, R.string.pref_force_english, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /**
     * Has the system settings page the intent opens highlight the setting named key. INFERENCE: written as
     * ClickAction kind 7 does it inline for "default_assist" (":settings:show_fragment_args" holding
     * ":settings:fragment_args_key").
     */
    public static void addExtra(Intent intent, String key) {
        Bundle args = new Bundle();
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }
}
