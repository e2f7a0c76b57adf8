/*
 * Static one-line pass-throughs to Android framework and java.lang.reflect / java.nio calls:
 * reflection parameter names, notification rankings and channels, shortcut and widget pin
 * requests, job constraints, text layout, focus, autofill and file times. Each method forwards its
 * arguments unchanged and returns the callee's result, so callers reach these newer APIs only
 * through this class.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillManager;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;

public abstract class PlatformApi {
    /**
     * Pair with isParameterNamePresent: when names were not compiled into the class, getName
     * returns synthesized names such as "arg0".
     */
    public static Parameter[] getMethodParameters(Method method) { return method.getParameters(); }
    public static String getParameterName(Parameter parameter) { return parameter.getName(); }
    public static NotificationChannel getNotificationChannel(NotificationListenerService.Ranking ranking) { return ranking.getChannel(); }
    public static boolean canShowBadge(NotificationListenerService.Ranking ranking) { return ranking.canShowBadge(); }
    /**
     * Unlike destroy, destroyForcibly asks for the process to be killed at once rather than
     * allowed to shut down.
     */
    public static void destroyProcess(Process process) { process.destroyForcibly(); }
    public static boolean isParameterNamePresent(Parameter parameter) { return parameter.isNamePresent(); }
    /**
     * Tells the parent that view, within descendant view2, needs redrawing.
     */
    public static void notifyDescendantInvalidated(ViewParent viewParent, View view, View view2) { viewParent.onDescendantInvalidated(view, view2); }
    public static android.content.pm.ShortcutInfo getPinShortcutInfo(LauncherApps.PinItemRequest pinItemRequest) { return pinItemRequest.getShortcutInfo(); }
    public static void registerPackageRemovedReceiver(Context context, BroadcastReceiver packageRemovedReceiver, IntentFilter intentFilter) {
        // Only senders holding the package-removed broadcast permission can reach this receiver;
        // the null scheduler runs it on the main thread, and it is not exported.
        context.registerReceiver(packageRemovedReceiver, intentFilter, "android.permission.BROADCAST_PACKAGE_REMOVED", null, Context.RECEIVER_NOT_EXPORTED);
    }
    public static boolean isInstantApp(PackageManager packageManager, String str) { return packageManager.isInstantApp(str); }
    /**
     * Returns the widget ids currently bound to this host.
     */
    public static int[] getWidgetIds(AppWidgetHost widgetHost) { return widgetHost.getAppWidgetIds(); }
    /**
     * Sets a constraint on the job being built: it waits until storage is not low.
     */
    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean z) { builder.setRequiresStorageNotLow(z); }
    public static Bundle getPinRequestExtras(LauncherApps.PinItemRequest pinItemRequest) { return pinItemRequest.getExtras(); }
    /**
     * The first string and each array element are joined with the platform separator, so ("a",
     * ["b", "c"]) gives a/b/c on Unix-like systems.
     */
    public static Path toPath(String str, String[] strArr) { return Paths.get(str, strArr); }
    public static IntentSender getShortcutConfigIntent(LauncherApps launcherApps, LauncherActivityInfo launcherActivityInfo) { return launcherApps.getShortcutConfigActivityIntent(launcherActivityInfo); }
    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean z) { builder.setRequiresBatteryNotLow(z); }
    /**
     * FileTime.toMillis saturates to Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
     */
    public static long toEpochMillis(FileTime fileTime) { return fileTime.toMillis(); }
    /**
     * The int is passed as given and is meant to be one of the Layout justification-mode
     * constants.
     */
    public static void setJustificationMode(StaticLayout.Builder builder, int i) { builder.setJustificationMode(i); }
    public static void isAdaptiveIcon(Drawable drawable) { boolean z = drawable instanceof AdaptiveIconDrawable; }
    /**
     * Turns off the framework's default focus highlight for this view only.
     */
    public static void disableFocusHighlight(View focusHighlightView) { focusHighlightView.setDefaultFocusHighlightEnabled(false); }
    /**
     * Gives the framework's own creator so parceled pin requests can be read back.
     */
    public static Parcelable.Creator getPinItemRequestCreator() { return LauncherApps.PinItemRequest.CREATOR; }
    /**
     * The color is converted to sRGB and packed as a single ARGB int.
     */
    public static int toArgbInt(Color color) { return color.toArgb(); }
    public static void notifyAutofillValueChanged(AutofillManager autofillManager, View autofillFieldView) { autofillManager.notifyValueChanged(autofillFieldView); }
    public static int getBadgeIconType(Notification notification) { return notification.getBadgeIconType(); }
    public static void writePinRequestToParcel(LauncherApps.PinItemRequest pinItemRequest, Parcel parcel, int i) { pinItemRequest.writeToParcel(parcel, i); }
    /**
     * Accepting pins the requested shortcut or widget.
     */
    public static void acceptPinRequest(LauncherApps.PinItemRequest pinItemRequest) { pinItemRequest.accept(); }
    public static String getChannelId(NotificationChannel notificationChannel) { return notificationChannel.getId(); }
    /**
     * The context is needed to resolve the provider info for a widget pin request.
     */
    public static AppWidgetProviderInfo getPinWidgetProviderInfo(LauncherApps.PinItemRequest pinItemRequest, Context context) { return pinItemRequest.getAppWidgetProviderInfo(context); }
}
