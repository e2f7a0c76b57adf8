package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.launcher3.compat.LauncherAppsCompat;

import projekt.launcher.R;

/**
 * The app-details start of Launcher3's PackageManagerHelper (the kind the app-info shortcut makes;
 * the first commit's whole helper, ByteReader.kt, stays out with the hidden strings it reads): a
 * pending install opens its store page, any other item the system's details page of its app.
 */
public final class LauncherAsyncStartupTasks {
    public final Context context;
    public final int kind;

    public LauncherAsyncStartupTasks(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Shows the item's app details, opening from sourceBounds with the options (both may be null). */
    public void startItemFromRect(ItemInfo info, Rect sourceBounds, Bundle options) {
        if (info instanceof PromiseAppInfo) {
            context.startActivity(MarketIntents.createPlayStoreIntent(((PromiseAppInfo) info).componentName.getPackageName()));
            return;
        }
        ComponentName component = null;
        if (info instanceof AppInfo) {
            component = ((AppInfo) info).componentName;
        } else if (info instanceof ShortcutInfo) {
            component = info.getTargetComponent();
        } else if (info instanceof PendingAddItemInfo) {
            component = ((PendingAddItemInfo) info).componentName;
        } else if (info instanceof LauncherAppWidgetInfo) {
            component = ((LauncherAppWidgetInfo) info).providerName;
        }
        if (component == null) {
            return;
        }
        try {
            LauncherAppsCompat.getInstance(context).showAppDetailsForProfile(component, info.user, sourceBounds, options);
        } catch (SecurityException | ActivityNotFoundException e) {
            Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Log.e("PackageManagerHelper", "Unable to launch settings", e);
        }
    }
}
