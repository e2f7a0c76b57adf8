/*
 * Parcelable wrapper around an AppWidgetProviderInfo that starts widget configuration or binding
 * from the launcher. Both start paths store PendingRequestArgs on the launcher before launching,
 * so the result handling can tell which widget id and item the request was for. requestBind does
 * nothing and returns false when the provider declares no configure activity.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.launcher3.util.PendingRequestArgs;

public class WidgetProviderHolder implements Parcelable {
    /**
     * Shared creator. Parceling writes and reads only the wrapped provider info, through the
     * platform creator.
     */
    public static final Parcelable.Creator<WidgetProviderHolder> CREATOR = new ParcelCreatorDispatcher(26);
    public final AppWidgetProviderInfo info;

    public WidgetProviderHolder(AppWidgetProviderInfo info) {
        this.info = info;
    }

    /**
     * Must read the same layout that writeToParcel writes, which is only the provider info.
     */
    public WidgetProviderHolder(Parcel source) {
        this.info = AppWidgetProviderInfo.CREATOR.createFromParcel(source);
    }

    public final LauncherAppWidgetProviderInfo createBindRequest(Launcher launcher) {
        return LauncherAppWidgetProviderInfo.fromProviderInfo(launcher, this.info);
    }

    /**
     * Not final, so subclasses can change when configuration is required. The base rule is a
     * declared configure component.
     */
    public boolean hasConfigureActivity() {
        return this.info.configure != null;
    }

    public final void bindWidget(Launcher launcher, LauncherAppWidgetInfo launcherInfo) {
        requestBind(launcher, launcherInfo.appWidgetId, launcherInfo, 13);
    }

    /**
     * A false return means nothing was launched and no pending args were stored, so the caller
     * must finish placing the widget itself.
     */
    public boolean requestBind(Launcher launcher, int targetWidgetId, ItemInfo itemInfo, int resultCode) {
        if (!hasConfigureActivity()) {
            return false;
        }
        // The args are filled from the item and stored before the activity starts, so they are in
        // place when the result arrives.
        PendingRequestArgs bindArgs = new PendingRequestArgs(targetWidgetId, 2, this);
        bindArgs.copyFrom(itemInfo);
        launcher.pendingRequestArgs = bindArgs;
        launcher.appWidgetHost.startConfigActivity(launcher, targetWidgetId, resultCode);
        return true;
    }

    /**
     * Unlike requestBind, this always starts the bind flow and never checks for a configure
     * activity.
     */
    public final void bindWidgetDirect(Launcher launcher, int targetWidgetId, ItemInfo itemInfo, int requestCode) {
        PendingRequestArgs bindArgs = new PendingRequestArgs(targetWidgetId, 2, this);
        bindArgs.copyFrom(itemInfo);
        launcher.pendingRequestArgs = bindArgs;
        WidgetHost.startBindFlow(launcher, targetWidgetId, this.info, requestCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.info.writeToParcel(parcel, flags);
    }
}
