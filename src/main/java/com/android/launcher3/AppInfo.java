/*
 * Builds all-apps entries either from an activity and its user or by copying another entry, and
 * gives the launch intent and target component that the base item type asks for.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

/**
 * An app in the all-apps list: one launchable activity of one user.
 */
public class AppInfo extends ItemInfoWithIcon {
    public Intent intent;
    public ComponentName componentName;

    public AppInfo() {
        itemType = ITEM_TYPE_APPLICATION;
    }

    public AppInfo(Context context, LauncherActivityInfo info, UserHandle user) {
        this(info, user, false);
    }

    public AppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
        // Runs the no-argument constructor first, so the item type is set before the other fields
        // are filled in.
        this();
        this.componentName = info.getComponentName();
        // The entry belongs to no workspace container; it lives only in the app list.
        this.container = NO_ID;
        this.user = user;
        this.intent = intentForComponent(componentName);
        this.title = info.getLabel();
        // A paused profile marks the app as disabled at runtime rather than leaving it out of the
        // list.
        if (quietModeEnabled) {
            runtimeStatusFlags |= FLAG_DISABLED_QUIET_USER;
        }
    }

    public AppInfo(AppInfo info) {
        super(info);
        componentName = info.componentName;
        // The intent is copied, so changes to the copy's intent do not reach the source entry.
        intent = new Intent(info.intent);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }

    /** The launch intent of an activity: MAIN in the LAUNCHER category. */
    public static Intent intentForComponent(ComponentName componentName) {
        // NEW_TASK starts the app in its own task instead of the launcher's, and
        // RESET_TASK_IF_NEEDED lets the platform reset an existing task of the app when bringing
        // it forward.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
