package com.android.launcher3.notification;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.NotificationDismissTask;
import com.android.launcher3.NotificationItem;

/**
 * The popup's notification (Launcher3's NotificationMainView): the icon, title and text of the
 * newest notification of the popup's app; a tap runs its intent (NotificationItem.onClick), and a
 * dismissed notification is cancelled in the system.
 */
public class NotificationMainView extends LinearLayout {
    /** Told when the view's notification is dismissed (state 1). */
    public interface StateListener {
        void onStateChanged(int state);
    }

    public NotificationItem notification;
    public StateListener mStateListener;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView textView;

    public NotificationMainView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        setPadding(padding, padding, padding * 2, padding);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(dp(32), dp(32)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF202124);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView = new TextView(context);
        textView.setTextColor(0xFF5F6368);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(titleView);
        texts.addView(textView);
        addView(texts);
    }

    /** Shows the notification; a tap runs it. */
    public void applyNotificationInfo(NotificationItem info, boolean animate) {
        notification = info;
        titleView.setText(info.title);
        textView.setText(info.text);
        iconView.setImageDrawable(info.getTintedIcon(getContext(), Color.WHITE));
        setOnClickListener(info);
    }

    /** Slides the notification out; the dismiss task then reports it and cancels it. */
    public void dismiss() {
        animate().translationX(getWidth()).setDuration(150)
                .setListener(new NotificationDismissTask(this, true)).start();
    }

    /** Cancels the notification in the system (the listener then drops its dot). */
    public void finishDismiss() {
        NotificationListener listener = NotificationListener.sIsConnected ? NotificationListener.sInstance : null;
        if (listener != null) {
            listener.cancelNotification(listener.lastDismissedKey = notification.key);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
