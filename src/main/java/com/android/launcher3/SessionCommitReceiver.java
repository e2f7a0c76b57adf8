package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Message;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Pair;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.List;

/**
 * An app that the user installed (the platform's ACTION_SESSION_COMMITTED to the home app) gets
 * its icon on the home screen while the "add new apps to the home screen" setting is on
 * (Launcher3's SessionCommitReceiver): its first activity goes into the install-shortcut queue,
 * which adds it to a free cell. (an inference: LauncherPreferences' isAddIconToHomeEnabled and
 * ReflectionCompat.getInstallReason, which nothing calls, are this receiver's reads)
 */
public final class SessionCommitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!LauncherHelper.getPrefsHolder().isAddIconToHomeEnabled()) {
            return;
        }
        PackageInstaller.SessionInfo info = intent.getParcelableExtra(PackageInstaller.EXTRA_SESSION);
        UserHandle user = intent.getParcelableExtra(Intent.EXTRA_USER);
        if (info == null || user == null || TextUtils.isEmpty(info.getAppPackageName())
                || ReflectionCompat.getInstallReason(info) != PackageManager.INSTALL_REASON_USER) {
            return;
        }
        List<LauncherActivityInfo> activities = LauncherAppsCompat.getInstance(context)
                .getActivityList(info.getAppPackageName(), user);
        if (activities == null || activities.isEmpty()) {
            return;
        }
        Message.obtain(InstallShortcutReceiver.handler, 1,
                Pair.create(context, new InstallShortcut(activities.get(0), context))).sendToTarget();
        // While a drag is under way the queue waits; the drag's end adds it (ShortcutAnimation).
        if (InstallShortcutReceiver.pendingFlags == 0) {
            Message.obtain(InstallShortcutReceiver.handler, 2, context.getApplicationContext()).sendToTarget();
        }
    }
}
