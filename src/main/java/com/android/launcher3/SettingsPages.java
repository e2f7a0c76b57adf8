package com.android.launcher3;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import projekt.launcher.R;

/**
 * The settings pages that are lists of rows (NavRouteContent's destinations): each is its
 * breadcrumb titles (the category, then the section) and groups of switch rows over the
 * LauncherPreferences2 settings and navigation rows to the pages below it. The pages stand under the
 * names the first commit's route lines call (HomeRoutes, DragUtils.dragRoute, SpecUtils.resolveSpec ...);
 * this class holds the row helpers they share.
 */
public final class SettingsPages {
    private SettingsPages() {
    }

    static LauncherPreferences2 prefs(Composer composer) {
        return (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
    }

    static List titles(Composer composer, int... ids) {
        List titles = new ArrayList();
        for (int id : ids) {
            titles.add(StringResources_androidKt.stringResource(id, composer, 0));
        }
        return titles;
    }

    static ItemGroupInfo group(Composer composer, int titleId, BasePreferenceItem... items) {
        return new ItemGroupInfo(StringResources_androidKt.stringResource(titleId, composer, 0), Arrays.asList(items));
    }

    /** A switch row over a boolean setting; summaryId 0 for none. */
    static SwitchItem sw(Preference pref, int titleId, int summaryId, Composer composer) {
        String summary = summaryId == 0 ? null : StringResources_androidKt.stringResource(summaryId, composer, 0);
        return new SwitchItem(pref, StringResources_androidKt.stringResource(titleId, composer, 0), summary, false, false, false, null, 240);
    }

    /** ThemeSettingsItem's kind 0: the dark mode list, "Follow system" only where ThemeFlags allows it. */
    static ListPreferenceItem darkMode(LauncherPreferences2 prefs, Composer composer) {
        Map options = MapsKt.mutableMapOf(
                new Pair("follow_system", new BasicLabel(StringResources_androidKt.stringResource(R.string.follow_system, composer, 0))),
                new Pair("dark", new BasicLabel(StringResources_androidKt.stringResource(R.string.icon_badging_desc_on, composer, 0))),
                new Pair("light", new BasicLabel(StringResources_androidKt.stringResource(R.string.icon_badging_desc_off, composer, 0))));
        if (!ThemeFlags.followSystemDark) {
            options.remove("follow_system");
        }
        return new ListPreferenceItem(prefs.darkMode, StringResources_androidKt.stringResource(R.string.dark_mode, composer, 0),
                "%s", false, false, false, null, options, 248);
    }

    /**
     * The biometric lock ("fingerprint_lock", which AppLockChecker reads): its change goes through the first
     * commit's BiometricResultHandler over the device's biometric status. Turning it off asks for the user's
     * biometrics; turning it on sets the request that PreferenceActions' kind 8 answers with the prompt.
     */
    static SwitchItem fingerprintLock(LauncherPreferences2 prefs, Composer composer) {
        FragmentActivity activity = (FragmentActivity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-1733104127);
        Object request = composer.rememberedValue();
        if (request == Composer.Companion.getEmpty()) {
            request = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(request);
        }
        MutableState requested = (MutableState) request;
        if (Boolean.TRUE.equals(requested.getValue())) {
            EffectsKt.SideEffect(new PreferenceActions(activity, prefs.fingerprintLock, requested, 8), composer, 0);
        }
        composer.endReplaceableGroup();
        int status = BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        return new SwitchItem(prefs.fingerprintLock, StringResources_androidKt.stringResource(R.string.pref_biometrics, composer, 0),
                null, false, false, false, new BiometricResultHandler(status, activity, activity, requested, prefs.fingerprintLock), 116);
    }

    static NavigationPreference nav(int titleId, String route, Composer composer) {
        return new NavigationPreference(StringResources_androidKt.stringResource(titleId, composer, 0), null, null,
                false, false, route, 62);
    }

    /** A row whose click runs onClick (defaults, mask 126: summary, icon, enabled, visible). */
    static WeatherItem action(int titleId, Function0<Unit> onClick, Composer composer) {
        return new WeatherItem(StringResources_androidKt.stringResource(titleId, composer, 0), null, null, false, false, onClick, 126);
    }
}
