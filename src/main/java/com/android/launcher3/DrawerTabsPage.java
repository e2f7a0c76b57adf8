package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import projekt.launcher.R;

/**
 * The drawer tabs settings page ("interface_drawer_tabs"; moved here from the fused
 * ComposableUtils.kt, where it was buildDrawerTabsSettings): the all-apps and work tab switches,
 * hiding apps of the custom tabs from the main page (only while the all-apps tab is shown), and the
 * custom tabs editor with their count.
 */
public final class DrawerTabsPage {
    private DrawerTabsPage() {
    }

    public static SettingsScreenData page(Composer composer) {
        // The groups opened here and at the next step are closed in reverse order at the end and
        // must stay balanced on every path.
        composer.startReplaceGroup(-542164416);
        List breadcrumbs = CollectionsKt.listOf(new String[]{
                StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_interface, composer, 0),
                StringResources_androidKt.stringResource(R.string.section_drawer, composer, 0),
                StringResources_androidKt.stringResource(R.string.pages_drawer_tabs, composer, 0)});
        composer.startReplaceGroup(805129687);
        LauncherPreferences2 preferences = (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
        Preference showAllTab = preferences.showZerothTab;
        State showAllTabState = PreferenceStates.rememberPreferenceState(showAllTab, composer);
        // Observed so the page recomposes (and recounts) when the custom tabs change.
        PreferenceStates.rememberPreferenceState(preferences.drawerTabs, composer);
        int customTabCount = LauncherUtils.loadDrawerFolders().size();
        SwitchItem showAllEntry = new SwitchItem(showAllTab,
                StringResources_androidKt.stringResource(R.string.drawer_tabs_show_all_tab_title, composer, 0),
                StringResources_androidKt.stringResource(R.string.drawer_tabs_show_all_tab_summary, composer, 0),
                false, false, false, null, 248);
        SwitchItem showWorkEntry = new SwitchItem(preferences.showWorkTab,
                StringResources_androidKt.stringResource(R.string.drawer_tabs_show_work_tab_title, composer, 0),
                StringResources_androidKt.stringResource(R.string.drawer_tabs_show_work_tab_summary, composer, 0),
                false, false, false, null, 248);
        boolean showAllEnabled = (Boolean) showAllTabState.getValue();
        // This entry takes the observed show-all value in the fifth argument, where the other
        // entries pass false, so that argument changes with the show-all switch.
        SwitchItem hideDuplicateEntry = new SwitchItem(preferences.hideAppsMainPage,
                StringResources_androidKt.stringResource(R.string.drawer_tabs_hide_duplicate_title, composer, 0),
                StringResources_androidKt.stringResource(R.string.drawer_tabs_hide_duplicate_summary, composer, 0),
                false, showAllEnabled, false, null, 216);
        String customTabsTitle = StringResources_androidKt.stringResource(R.string.drawer_custom_tabs_title, composer, 0);
        // The count is passed twice: once to choose the plural form and once as the format argument.
        String customTabsSummary = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                .getResources().getQuantityString(R.plurals.drawer_custom_tabs_summary, customTabCount, customTabCount);
        List entries = CollectionsKt.listOf(new BasePreferenceItem[]{showAllEntry, showWorkEntry, hideDuplicateEntry,
                new NavigationPreference(customTabsTitle, customTabsSummary, null, false, false, "custom_tabs", 60)});
        composer.endReplaceGroup();
        SettingsScreenData settingsScreenData = new SettingsScreenData("interface_drawer_tabs", breadcrumbs, entries);
        composer.endReplaceGroup();
        return settingsScreenData;
    }
}
