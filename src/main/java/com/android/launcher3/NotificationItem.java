package com.android.launcher3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.android.launcher3.notification.NotificationListener;

import projekt.launcher.R;

public final class NotificationItem implements View.OnClickListener {
    public final boolean autoCancel;
    public final boolean dismissible;
    public int color;
    public final boolean hasNotificationIcon;
    public Drawable icon;
    public final PendingIntent contentIntent;
    public final String key;
    public int iconType;
    public final CharSequence title;
    public final CharSequence text;

    public NotificationItem(Context context, StatusBarNotification statusBarNotification) {
        super();
        NotificationKey.fromStatusBarNotification(statusBarNotification);
        this.key = statusBarNotification.getKey();
        Notification notification = statusBarNotification.getNotification();
        this.title = notification.extras.getCharSequence("android.title");
        this.text = notification.extras.getCharSequence("android.text");
        if (Utilities.isAtLeastAndroid8) {
            this.iconType = PlatformApi.getBadgeIconType(notification);
        }
        Icon largeIcon;
        if(this.iconType == 1) {
            largeIcon = null;
        } else {
            largeIcon = ApiCompatKt.getNotificationLargeIcon(notification);
        }
        if(largeIcon == null) {
            this.hasNotificationIcon = false;
            Icon icon = ApiCompatKt.getNotificationSmallIcon(notification);
            Drawable drawable = icon != null ? ApiCompatKt.loadIconDrawable(icon, context) : null;
            this.icon = drawable;
            this.color = statusBarNotification.getNotification().color;
        } else {
            this.hasNotificationIcon = true;
            this.icon = ApiCompatKt.loadIconDrawable(largeIcon, context);
        }
        if(this.icon == null) {
            this.icon = new BitmapDrawable(context.getResources(), AppComponentProvider.getInstance(context).componentsHolder.getDefaultIcon(statusBarNotification.getUser()).icon);
            this.iconType = 0;
        }
        this.contentIntent = notification.contentIntent;
        boolean z = false;
        this.autoCancel = (notification.flags & Notification.FLAG_AUTO_CANCEL) != '\u0000';
        if((notification.flags & Notification.FLAG_ONGOING_EVENT) == '\u0000') {
            z = true;
        }
        this.dismissible = z;
    }

    @Override
    public final void onClick(View view) {
        if (this.contentIntent == null) {
            return;
        }
        Launcher launcher = Launcher.getLauncher(view.getContext());
        Bundle launchOptions = ApiCompatKt.makeClipRevealOptions(view, view.getWidth(), view.getHeight()).toBundle();
        try {
            ApiCompatKt.sendPendingIntent(this.contentIntent, launchOptions);
            launcher.getUserEventDispatcher().logLaunch(view, this.contentIntent);
        }
        catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
        if (this.autoCancel) {
            NotificationListener listener;
            if (NotificationListener.sIsConnected) {
                listener = NotificationListener.sInstance;
            } else {
                listener = null;
            }
            if (listener != null) {
                listener.cancelNotification(listener.lastDismissedKey = this.key);
            }
        }
        AbstractFloatingView floatingView = AbstractFloatingView.getTopOpenViewWithType(launcher, 2);
        if (floatingView != null) {
            floatingView.close(true);
        }
    }

    public final Drawable getTintedIcon(Context context, int backgroundColor) {
        if (this.hasNotificationIcon) {
            return this.icon;
        }
        int i = this.color;
        if (i == 0) {
            i = Api23Helpers.getColor(context, R.color.notification_icon_default_color);
        }
        this.color = ComposeUtils.findContrastColor(i, backgroundColor, 4.5);
        i = this.color;
        Drawable mutate = this.icon.mutate();
        mutate.setTintList(null);
        mutate.setTint(i);
        return mutate;
    }
}
