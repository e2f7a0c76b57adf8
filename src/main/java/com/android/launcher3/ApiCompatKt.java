/*
 * Gathers static one-line wrappers around Android framework calls for permissions, app ops,
 * notifications, layered drawables, StrictMode, text layout, activity options, connectivity,
 * search and pending intents. Each method passes its arguments straight to one platform method and
 * returns that method's result, with some arguments fixed to constants. The class holds no state,
 * so its methods can be called in any order.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.ArraySet;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;

import android.service.notification.NotificationListenerService;

public abstract class ApiCompatKt {
    public static void requestPermissions(Launcher launcher, String[] strArr) {
        // Request code 14 is fixed, so the permission result comes back to the launcher's
        // onRequestPermissionsResult with that code.
        launcher.requestPermissions(strArr, 14);
    }

    public static String permissionToOp(String str) {
        // Yields null when the permission has no matching app op.
        return AppOpsManager.permissionToOp(str);
    }

    public static void setNotificationsShown(NotificationListenerService listener, String[] strArr) {
        listener.setNotificationsShown(strArr);
    }

    public static void setLayerSize(LayerDrawable layerStack, int i, int i2, int i3) {
        // The arguments are the layer index, then the width and height in pixels.
        layerStack.setLayerSize(i, i2, i3);
    }

    public static void addLayer(LayerDrawable layerStack, BitmapDrawable bitmapDrawable) {
        // The index that addLayer returns for the new layer is dropped, so callers must track
        // layer positions themselves.
        layerStack.addLayer(bitmapDrawable);
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static MessageQueue getMessageQueue(Looper looper) {
        return looper.getQueue();
    }

    public static Object getLauncherApps(Activity activity) {
        // The result is typed as Object, so callers cast it to LauncherApps before use.
        return activity.getSystemService(LauncherApps.class);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void clearLayer(LayerDrawable layerDrawable, int i) {
        // Only the drawable is removed; the layer slot at that index stays, so the indices of
        // later layers do not shift.
        layerDrawable.setDrawable(i, null);
    }

    public static ActivityOptions makeClipRevealOptions(View view, int width, int height) {
        // The reveal starts at the view's top-left corner, offset 0,0, and grows to the given
        // width and height.
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, width, height);
    }

    public static Drawable loadIconDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    public static void setIndents(StaticLayout.Builder builder, int[] leadingIndents, int[] trailingIndents) {
        builder.setIndents(leadingIndents, trailingIndents);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int start, int end, TextPaint textPaint, int width) {
        // Text from start up to, but not including, end is laid out at the given width in pixels.
        return StaticLayout.Builder.obtain(charSequence, start, end, textPaint, width);
    }

    public static StaticLayout buildStaticLayout(StaticLayout.Builder builder) {
        return builder.build();
    }

    public static Drawable getViewForeground(View view) {
        return view.getForeground();
    }

    public static void setDrawableLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // This always sizes layer index 1, so the drawable needs at least two layers.
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenation) {
        builder.setHyphenationFrequency(hyphenation);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float proportion) {
        builder.setLineSpacing(0.0f, proportion);
    }

    public static Icon getNotificationSmallIcon(Notification notification) {
        return notification.getSmallIcon();
    }

    public static Icon getNotificationLargeIcon(Notification notification) {
        return notification.getLargeIcon();
    }

    public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilderFromStart(int end, int width, TextPaint textPaint, CharSequence charSequence) {
        // Same as obtainStaticLayoutBuilder with start fixed at 0, but the arguments come in a
        // different order: end, width, paint, then text.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static boolean dispatchSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ArraySet createArraySet() {
        return new ArraySet();
    }

    public static ActivityOptions makeClipRevealOptionsRect(View view, int startX, int startY, int width, int height) {
        return ActivityOptions.makeClipRevealAnimation(view, startX, startY, width, height);
    }

    public static void sendPendingIntent(PendingIntent pendingIntent, Bundle bundle) throws PendingIntent.CanceledException {
        // The intent is sent with no context, request code 0, no fill-in intent, callback, handler
        // or permission; only the options bundle is passed. A pending intent that was canceled
        // throws CanceledException to the caller.
        pendingIntent.send(null, 0, null, null, null, null, bundle);
    }

    public static boolean setDrawableLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }

    public static ActivityOptions makeBasicOptions() {
        // Returns options that carry no animation.
        return ActivityOptions.makeBasic();
    }
}
