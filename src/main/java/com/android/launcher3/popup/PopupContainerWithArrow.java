package com.android.launcher3.popup;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.NotificationAccessibilityDelegate;
import com.android.launcher3.NotificationItem;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.notification.NotificationMainView;

import java.util.List;

import projekt.launcher.utils.CustomShortcutsUtil;
import projekt.launcher.R;

/**
 * The popup that a long press on an app icon opens over the icon (Launcher3's
 * PopupContainerWithArrow, R.layout.popup_container): one row for each system shortcut that the
 * item offers (CustomShortcutsUtil), each row running the shortcut's click listener for the item;
 * above them the newest notification of the item's app (NotificationMainView), where it has one.
 */
public class PopupContainerWithArrow extends AbstractFloatingView {
    public static final int TYPE_ACTION_POPUP = 1 << 1;

    public final Launcher launcher;
    /** The icon the popup was opened for. */
    public View originalIcon;
    /** The notification section: the newest notification of the item's app (null without one). */
    public NotificationMainView notificationView;

    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(dp(12));
        setBackground(background);
        setElevation(dp(4));
    }

    /** The open popup of the launcher, or null. */
    public static PopupContainerWithArrow getOpenPopup(Launcher launcher) {
        return (PopupContainerWithArrow) AbstractFloatingView.getTopOpenViewWithType(launcher, TYPE_ACTION_POPUP);
    }

    /**
     * Opens the popup for the item of the icon (its tag) with the system shortcuts the item offers;
     * nothing opens while another popup is open or when the item offers none.
     */
    public static PopupContainerWithArrow showForIcon(View icon) {
        Launcher launcher = Launcher.getLauncher(icon.getContext());
        if (getOpenPopup(launcher) != null || !(icon.getTag() instanceof ItemInfo)) {
            icon.clearFocus();
            return null;
        }
        ItemInfo item = (ItemInfo) icon.getTag();
        List<SystemShortcut<Launcher>> shortcuts = CustomShortcutsUtil.getEnabledShortcuts(launcher, item);
        if (shortcuts.isEmpty()) {
            return null;
        }
        PopupContainerWithArrow container = (PopupContainerWithArrow) LayoutInflater.from(launcher)
                .inflate(R.layout.popup_container, launcher.dragLayer, false);
        container.show(icon, item, shortcuts);
        return container;
    }

    /** Adds a row for each shortcut, puts the popup beside the icon in the drag layer and opens it. */
    public void show(View icon, ItemInfo item, List<SystemShortcut<Launcher>> shortcuts) {
        originalIcon = icon;
        NotificationItem notification = newestNotification(item);
        if (notification != null) {
            notificationView = new NotificationMainView(getContext());
            notificationView.applyNotificationInfo(notification, false);
            // a dismissed notification leaves the popup
            notificationView.mStateListener = state -> removeView(notificationView);
            notificationView.setAccessibilityDelegate(new NotificationAccessibilityDelegate(launcher));
            addView(notificationView);
        }
        for (SystemShortcut<Launcher> shortcut : shortcuts) {
            View.OnClickListener listener = shortcut.getOnClickListener(launcher, item);
            if (listener != null) {
                addView(createRow(shortcut, listener));
            }
        }
        DragLayer dragLayer = launcher.dragLayer;
        dragLayer.addView(this, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        isOpen = true;
        Rect iconRect = new Rect();
        dragLayer.getDescendantRectRelativeToSelf(icon, iconRect);
        post(() -> place(iconRect, dragLayer));
    }

    /** Above the icon when it fits there, else below it; kept inside the drag layer. */
    private void place(Rect iconRect, DragLayer dragLayer) {
        int width = getWidth();
        int height = getHeight();
        int x = iconRect.centerX() - width / 2;
        x = Math.max(0, Math.min(x, dragLayer.getWidth() - width));
        int y = iconRect.top - height;
        if (y < dragLayer.insets.top) {
            y = iconRect.bottom;
        }
        setTranslationX(x);
        setTranslationY(y);
    }

    /** The newest notification of the item's app and user that the connected listener holds. */
    private NotificationItem newestNotification(ItemInfo item) {
        NotificationListener listener = NotificationListener.sIsConnected ? NotificationListener.sInstance : null;
        ComponentName component = item.getTargetComponent();
        if (listener == null || component == null) {
            return null;
        }
        for (StatusBarNotification sbn : NotificationListener.filterNotifications(listener, listener.getActiveNotifications())) {
            if (sbn.getPackageName().equals(component.getPackageName()) && sbn.getUser().equals(item.user)) {
                return new NotificationItem(getContext(), sbn);
            }
        }
        return null;
    }

    private View createRow(SystemShortcut<Launcher> shortcut, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(shortcut.labelResId);
        row.setTextColor(0xFF202124);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        row.setPadding(padding, padding, padding * 2, padding);
        row.setCompoundDrawablePadding(padding);
        Drawable icon = getContext().getDrawable(shortcut.iconResId);
        if (icon != null) {
            int size = dp(20);
            icon.setBounds(0, 0, size, size);
            row.setCompoundDrawablesRelative(icon, null, null, null);
        }
        row.setOnClickListener(listener);
        return row;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected boolean isOfType(int type) {
        return (type & TYPE_ACTION_POPUP) != 0;
    }
}
