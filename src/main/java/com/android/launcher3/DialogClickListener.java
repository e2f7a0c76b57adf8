/*
 * Handles a dialog button press in one of two modes, chosen by whether a launcher was given. In
 * launcher mode it builds a one-package update task for the current user, queues that task on the
 * workspace model and then refreshes the workspace with the same task. In kind mode it only works
 * on the dialog and on preferences.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.os.UserHandle;
import android.view.animation.PathInterpolator;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * Made with a launcher and a package, a click refreshes that package's items. Made with a kind, a
 * click dismisses the dialog; kind 1 first asks for the review dialog to come back later.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Launcher launcher;
    public final String packageName;
    public final int kind;

    public DialogClickListener(Launcher launcher, String packageName) {
        this.launcher = launcher;
        this.packageName = packageName;
        // The -1 kind is never read, because a non-null launcher makes onClick return before the
        // switch.
        this.kind = -1;
    }

    public DialogClickListener(int kind) {
        // A null launcher is what routes onClick to the kind switch.
        this.launcher = null;
        this.packageName = null;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (launcher != null) {
            Workspace workspace = launcher.workspace;
            // The update covers only the user profile of the running process.
            UserHandle myUserHandle = android.os.Process.myUserHandle();
            HashSet hashSet = new HashSet(1);
            hashSet.add(packageName);
            UpdateTask updateTask = new UpdateTask(hashSet, myUserHandle, 1);
            // The task is queued on the model first, and then the same instance is handed to
            // refresh.
            workspace.pendingItemHandler.model.enqueue(updateTask);
            workspace.refresh(updateTask);
            return;
        }
        switch (this.kind) {
            case 0:
                PathInterpolator pathInterpolator = ProjektLauncher.INTERPOLATOR;
                // This throws at once if the dialog is null, before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
            case 1:
                PathInterpolator pathInterpolator2 = ProjektLauncher.INTERPOLATOR;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                HashSet pendingPackages = App.pendingPackages;
                // apply() writes the flag in the background, so dismissing the dialog does not
                // wait on disk.
                LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("review_later", true).apply();
                dialog.dismiss();
                break;

            // Any kind other than 0 or 1 behaves like kind 0.
            default:
                PathInterpolator pathInterpolator3 = ProjektLauncher.INTERPOLATOR;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
        }
    }
}
