package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * An item on the workspace, the dock or in a folder that launches an intent: an app, a shortcut or
 * a deep shortcut. componentName keeps the flattened target, iconName and iconPackPackageName a
 * custom icon chosen for it.
 */
public class ShortcutInfo extends ItemInfoWithIcon {
    // status flags
    public static final int FLAG_RESTORED_ICON = 1;
    public static final int FLAG_AUTOINSTALL_ICON = 2;
    public static final int FLAG_INSTALL_SESSION_ACTIVE = 4;
    public static final int FLAG_RESTORE_STARTED = 8;

    public Intent intent;
    public String componentName;
    public CharSequence originalTitle;
    /** The label the user gave the item in the edit sheet (its row's titleAlias), or null: it stands over the app's own label. */
    public String titleAlias;
    public String iconName;
    public String iconPackPackageName;
    public int status;
    private int installProgress;
    /** Set for an item that stands in a drawer folder (EditBottomSheet edits only the other shortcuts). INFERENCE: nothing sets it yet. */
    public boolean isDrawerFolder;
    /** A Sesame shortcut's own component (flattened), which IconCache badges with when set. INFERENCE: nothing sets it yet. */
    public String sesameShortcutComponentName;
    /** A shortcut that the Sesame app gave (its intent carries the launcher's package auth when started). */
    public boolean isSesameShortcut;
    /** The message a disabled shortcut shows when tapped (the publisher's reason), or null. */
    public CharSequence disabledMessage;

    public ShortcutInfo() {
        itemType = ITEM_TYPE_SHORTCUT;
    }

    public ShortcutInfo(ShortcutInfo info) {
        super(info);
        title = info.title;
        intent = info.intent == null ? null : new Intent(info.intent);
        componentName = info.componentName;
        originalTitle = info.originalTitle;
        titleAlias = info.titleAlias;
        iconName = info.iconName;
        iconPackPackageName = info.iconPackPackageName;
        status = info.status;
        installProgress = info.installProgress;
        isSesameShortcut = info.isSesameShortcut;
        sesameShortcutComponentName = info.sesameShortcutComponentName;
        disabledMessage = info.disabledMessage;
    }

    /** A shortcut to an app, made from the app's entry in the app list. */
    public ShortcutInfo(AppInfo info) {
        super(info);
        title = info.title;
        originalTitle = info.title;
        intent = info.intent == null ? null : new Intent(info.intent);
        itemType = ITEM_TYPE_APPLICATION;
        if (info.componentName != null) {
            componentName = info.componentName.flattenToString();
        }
    }

    /**
     * Fills this item from a deep shortcut (Launcher3's updateFromDeepShortcutInfo): the intent
     * that starts it, its labels, its user and, while it is disabled, the reason the app gives.
     */
    public void prepare(ShortcutInfoWrapper details, Context context) {
        android.content.pm.ShortcutInfo shortcut = details.shortcutInfo;
        intent = new Intent(Intent.ACTION_MAIN)
                .addCategory("com.android.launcher3.DEEP_SHORTCUT")
                .setComponent(shortcut.getActivity())
                .setPackage(shortcut.getPackage())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra("shortcut_id", shortcut.getId());
        itemType = ITEM_TYPE_DEEP_SHORTCUT;
        user = shortcut.getUserHandle();
        title = shortcut.getShortLabel();
        originalTitle = title;
        CharSequence longLabel = shortcut.getLongLabel();
        contentDescription = context.getPackageManager().getUserBadgedLabel(
                TextUtils.isEmpty(longLabel) ? title : longLabel, user);
        disabledMessage = shortcut.isEnabled() ? null : shortcut.getDisabledMessage();
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        ComponentName target = super.getTargetComponent();
        if (target == null && componentName != null) {
            target = ComponentName.unflattenFromString(componentName);
        }
        return target;
    }

    public boolean hasFlag(int flag) {
        return (status & flag) != 0;
    }

    /** Whether the item waits for its app to be installed or restored. */
    public boolean isPromise() {
        return hasFlag(FLAG_RESTORED_ICON | FLAG_AUTOINSTALL_ICON);
    }

    public int getInstallProgress() {
        return installProgress;
    }

    public void setProgress(int progress) {
        installProgress = progress;
        status |= FLAG_INSTALL_SESSION_ACTIVE;
    }

    /**
     * Sets the field named by column to value: the custom icon ("iconName" or "iconPackName") or the
     * label ("titleAlias", stored in the item's favourites row).
     */
    public void update(String value, String column) {
        if ("titleAlias".equals(column)) {
            // The label the user gave the item in the edit sheet: it is its title, stored in its row.
            titleAlias = value;
            title = value;
            new ModelWriter(AppComponentProvider.getInstance().context).updateItemInDatabase(this);
        } else if ("iconName".equals(column)) {
            iconName = value;
        } else if ("iconPackName".equals(column)) {
            iconPackPackageName = value;
        }
    }

    /** Keeps value in the custom-icon field named by column. */
    public void requireField(String value, String column) {
        update(value, column);
    }

    /** The colour of the item's badge on its icon: the icon's dominant colour. */
    public int getBadgeColor() {
        return iconColor;
    }
}
