/*
 * Static helpers for workspace clicks and two settings screens. An item's tap starts its intent
 * through the launcher, a tap on an uninstalled package opens the store or a dialog, and a folder
 * icon either launches its first item or opens. The Compose routes build their pages inside
 * composer groups, and each group's start call must be matched by its end call before returning.
 * The class holds no state of its own.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.R;
import android.content.pm.PackageManager;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import static com.android.launcher3.LicenceAppPage.*;
import kotlin.collections.CollectionsKt;
import static com.android.launcher3.SettingsPages.*;

/**
 * The steps of the workspace's item click (WorkspaceItemClickListener, Launcher3's ItemClickHandler):
 * the launch, the folder tap and the tap on an app that is not installed (yet).
 */
public final class ComposeLauncherUtils {
    private ComposeLauncherUtils() {
    }

    /** Starts the item's intent through the launcher (its app-lock check and new-task start). */
    public static void launchItemIntent(View v, ItemInfo item, Launcher launcher) {
        Intent intent = item.getIntent();
        // A null intent is rejected here instead of reaching startActivitySafely.
        if (intent == null) {
            throw new IllegalArgumentException("Input must have a valid intent");
        }
        launcher.startActivitySafely(v, intent, item);
    }

    /**
     * A tap on an app or widget whose package is not installed (Launcher3's onClickPendingAppItem):
     * while its install runs the store page opens; else a dialog says so and offers the store search,
     * or the icon's removal (DialogClickListener).
     */
    public static void showAbandonedPromiseDialog(View v, Launcher launcher, String packageName, boolean installStarted) {
        // The store intent is built before the branch, so the direct path and the dialog's search
        // button share it.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (installStarted) {
            // If the install has already started, the store opens at once and no dialog is shown.
            openStore(launcher, market);
            return;
        }
        // The cancel button passes a null listener, so it only dismisses the dialog; the neutral
        // button hands the package name to DialogClickListener.
        new AlertDialog.Builder(launcher)
                .setTitle(R.string.abandoned_promises_title)
                .setMessage(R.string.abandoned_promise_explanation)
                .setPositiveButton(R.string.abandoned_search, (dialog, which) -> openStore(launcher, market))
                .setNeutralButton(R.string.abandoned_clean_this, new DialogClickListener(launcher, packageName))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * A folder icon's tap (fromFling false) or vertical fling (true): a folder shown as its first
     * item (a mask folder) launches that item on a tap and opens on a fling; any other folder opens.
     */
    public static void applyFolderMask(View v, boolean fromFling) {
        FolderIcon icon = (FolderIcon) v;
        // Only a tap on a mask folder that has contents launches an item; a fling or an empty
        // folder falls through to animateOpen.
        if (icon.info.isMask && !fromFling && !icon.info.contents.isEmpty()) {
            // maskInfo's first item is preferred when it exists; otherwise the isEmpty check above
            // keeps get(0) in range.
            ShortcutInfo first = icon.info.maskInfo != null ? icon.info.maskInfo.getFirstItem() : icon.info.contents.get(0);
            launchItemIntent(v, first, Launcher.getLauncher(v.getContext()));
            return;
        }
        icon.folder.animateOpen();
    }

    private static void openStore(Launcher launcher, Intent market) {
        try {
            // addFlags changes the intent and returns it; NEW_TASK is set on every store start,
            // from either path.
            launcher.startActivity(market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Without an app that handles the market scheme, the user gets a short toast instead
            // of a crash.
            Toast.makeText(launcher, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** The composition's LocalContext (NavRouteContent's about page formats its Plus text with it). */
    public static Context currentContext(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }

    public static void settingsRoute(final ContextCaptureKey nav, Composer composer, final int changed) {
        // The composer that startRestartGroup returns replaces the parameter and must reach
        // endRestartGroup below.
        composer = composer.startRestartGroup(-1893457424);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean installed;
        try {
            // getPackageInfo throws NameNotFoundException when KEY_APP is not installed, and that
            // throw is the only way installed becomes false.
            context.getPackageManager().getPackageInfo(KEY_APP, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        // Both status strings are built once per composition and then captured by the content
        // lambda.
        final String installedText = context.getString(R.string.lapp_debug_installed, context.getString(installed ? R.string.lapp_debug_yes : R.string.lapp_debug_no));
        final String statusText = context.getString(R.string.lapp_debug_status, LauncherHelper.getApp().getIconSize());
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            Function3<Object, Composer, Integer, Unit> rows = (column, c2, ch2) -> {
                line(installedText, c2);
                line(statusText, c2);
                return Unit.INSTANCE;
            };
            // Defaults: arrangement, alignment.
            ColumnKt.Column(PaddingKt.padding(Modifier.Companion, padding), null, null, (Function3) rows, c, 0, 6);
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Unit> actions = (row, c, ch) -> {
            // The enabled check button only schedules the key worker; the shown texts change only
            // when this route composes again.
            BackupRestorePages.actionButton(StringResources_androidKt.stringResource(R.string.lapp_debug_check, c, 0), true, () -> {
                LauncherHelper.scheduleKeyWorker();
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        };
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.pref_lapp_debug, composer, 0), null, actions, 0, nav,
                null, content, composer, 0, 42);
        // endRestartGroup returns null when no restart is needed, so a scope is registered only
        // when Compose asks for one.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                // A restart runs this route again with the same nav and the caller's flags, bit 0
                // forced on through updateChangedFlags.
                settingsRoute(nav, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** "iconography_folder". */
    public static SettingsScreenData launcherRoute(Composer composer) {
        // The replaceable group wraps the page's construction and closes before the page is
        // returned.
        composer.startReplaceableGroup(-1733104120);
        LauncherPreferences2 prefs = prefs(composer);
        // The page has one group under the folder title, with two switches: one for folder icon
        // labels and one for multi-line labels.
        SettingsScreenData page = new SettingsScreenData("iconography_folder",
                titles(composer, R.string.home_category_theme_subcategory_iconography, R.string.settings_folder_title),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.settings_folder_title,
                                sw(prefs.enableFolderIconText, R.string.pref_icon_labels, 0, composer),
                                sw(prefs.enableIconMultipleLinesFolder, R.string.pref_icon_label_lines, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
