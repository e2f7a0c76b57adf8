package com.android.launcher3;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.util.Log;

/**
 * A shortcut waiting to be added to the home screen (Launcher3's
 * InstallShortcutReceiver.PendingInstallShortcutInfo), of one of four sources: an app's activity, a
 * deep shortcut, a bound widget or a legacy shortcut (the intent that asked for it, with its name and
 * icon extras). ShortcutInstallHandler stores it and reads it back; serialize() makes the home-screen
 * item it becomes.
 */
public final class InstallShortcut {
    public final Context context;
    /** The legacy shortcut's intent (EXTRA_SHORTCUT_INTENT, _NAME, _ICON, _ICON_RESOURCE); else null. */
    public final Intent intent;
    public final LauncherActivityInfo activityInfo;
    public final ShortcutInfoWrapper deepShortcut;
    public final AppWidgetProviderInfo appWidget;
    public final Intent launchIntent;
    public final CharSequence label;
    public final UserHandle userHandle;

    /** An app's activity. */
    public InstallShortcut(LauncherActivityInfo info, Context context) {
        this.context = context;
        this.intent = null;
        this.activityInfo = info;
        this.deepShortcut = null;
        this.appWidget = null;
        this.launchIntent = AppInfo.intentForComponent(info.getComponentName());
        this.label = info.getLabel();
        this.userHandle = info.getUser();
    }

    /** A deep shortcut. */
    public InstallShortcut(ShortcutInfoWrapper info, Context context) {
        this.context = context;
        this.intent = null;
        this.activityInfo = null;
        this.deepShortcut = info;
        this.appWidget = null;
        ShortcutInfo item = new ShortcutInfo();
        item.prepare(info, context);
        this.launchIntent = item.intent;
        this.label = info.shortcutInfo.getShortLabel();
        this.userHandle = info.shortcutInfo.getUserHandle();
    }

    /** A widget already bound to the id. */
    public InstallShortcut(Context context, int appWidgetId, AppWidgetProviderInfo info) {
        this.context = context;
        this.intent = null;
        this.activityInfo = null;
        this.deepShortcut = null;
        this.appWidget = info;
        this.launchIntent = new Intent().setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        this.label = info.label;
        this.userHandle = info.getProfile();
    }

    /** A legacy shortcut: the intent carries what it starts, its name and its icon. */
    public InstallShortcut(Intent data, UserHandle user, Context context) {
        this.context = context;
        this.intent = data;
        this.activityInfo = null;
        this.deepShortcut = null;
        this.appWidget = null;
        this.launchIntent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        this.label = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        this.userHandle = user;
    }

    /** The home-screen item this becomes, with its title and icon; it has no place yet. */
    public ItemInfo serialize() {
        AppComponentProvider app = AppComponentProvider.getInstance(context);
        if (activityInfo != null) {
            AppInfo appInfo = new AppInfo(activityInfo, userHandle, false);
            app.componentsHolder.fillIconInfo(appInfo, false);
            return new ShortcutInfo(appInfo);
        }
        if (deepShortcut != null) {
            return (ItemInfo) new ShortcutAddTask(new LauncherModelHost(app), new ShortcutInfo(), deepShortcut).execute();
        }
        if (appWidget != null) {
            LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(
                    launchIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID),
                    appWidget.provider);
            LauncherAppWidgetProviderInfo provider = LauncherAppWidgetProviderInfo.fromProviderInfo(context, appWidget);
            widget.spanX = provider.spanX;
            widget.spanY = provider.spanY;
            widget.minSpanX = provider.minSpanX;
            widget.minSpanY = provider.minSpanY;
            widget.user = userHandle;
            return widget;
        }
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.intent = launchIntent;
        shortcut.title = label == null ? "" : label;
        shortcut.originalTitle = shortcut.title;
        shortcut.user = userHandle;
        shortcut.contentDescription = context.getPackageManager().getUserBadgedLabel(shortcut.title, userHandle);
        Bitmap bitmap = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        Drawable resourceIcon = bitmap == null ? loadIconResource() : null;
        IconCache icons = IconCache.obtain(context);
        try {
            if (bitmap != null) {
                icons.createIconFromBitmap(bitmap).applyTo(shortcut);
            } else if (resourceIcon != null) {
                icons.createUserBadgedIcon(resourceIcon, userHandle).applyTo(shortcut);
            } else {
                app.componentsHolder.getDefaultIcon(userHandle).applyTo(shortcut);
            }
        } finally {
            icons.recycle();
        }
        return shortcut;
    }

    /** The legacy shortcut's icon resource, from its package; null when it names none or it is gone. */
    private Drawable loadIconResource() {
        Intent.ShortcutIconResource res = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        if (res == null) {
            return null;
        }
        try {
            Resources resources = context.getPackageManager().getResourcesForApplication(res.packageName);
            int id = resources.getIdentifier(res.resourceName, null, null);
            return id == 0 ? null : resources.getDrawable(id, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            Log.d("InstallShortcutReceiver", "Could not load shortcut icon: " + res.resourceName);
            return null;
        }
    }
}
