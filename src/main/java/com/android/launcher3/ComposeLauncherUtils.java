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
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (installStarted) {
            openStore(launcher, market);
            return;
        }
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
        if (icon.info.isMask && !fromFling && !icon.info.contents.isEmpty()) {
            ShortcutInfo first = icon.info.maskInfo != null ? icon.info.maskInfo.getFirstItem() : icon.info.contents.get(0);
            launchItemIntent(v, first, Launcher.getLauncher(v.getContext()));
            return;
        }
        icon.folder.animateOpen();
    }

    private static void openStore(Launcher launcher, Intent market) {
        try {
            launcher.startActivity(market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(launcher, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** The composition's LocalContext (NavRouteContent's about page formats its Plus text with it). */
    public static Context currentContext(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
