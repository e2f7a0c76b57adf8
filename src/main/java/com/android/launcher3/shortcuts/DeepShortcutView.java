package com.android.launcher3.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.SesameConnectProxy;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.popup.PopupContainerWithArrow;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * A deep shortcut's row in the icon popup (Launcher3's DeepShortcutView): the shortcut's icon and
 * label in bubbleText, whose tag is the shortcut as a home-screen item; a tap launches the shortcut
 * (the row's tag, through the launcher's item click listener).
 */
public class DeepShortcutView extends FrameLayout {
    /** A shared point for position lookups of the rows. */
    public static final Point sPoint = new Point();

    public final TextView bubbleText;
    private ShortcutInfo info;

    public DeepShortcutView(Context context) {
        this(context, null);
    }

    public DeepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubbleText = new TextView(context);
        bubbleText.setTextColor(0xFF202124);
        bubbleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bubbleText.setGravity(Gravity.CENTER_VERTICAL);
        bubbleText.setSingleLine(true);
        bubbleText.setEllipsize(TextUtils.TruncateAt.END);
        int padding = dp(12);
        bubbleText.setPadding(padding, padding, padding * 2, padding);
        bubbleText.setCompoundDrawablePadding(padding);
        addView(bubbleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows a Sesame shortcut: the long label when it fits the row, else the short one, and the
     * icon when there is one; a disabled shortcut shows greyed and does not launch.
     */
    public void applySesameShortcut(SesameShortcut shortcut, String shortLabel, PopupContainerWithArrow container,
                                    Bitmap icon, String longLabel, boolean enabled) {
        ShortcutInfo item = new ShortcutInfo();
        item.itemType = ItemInfo.ITEM_TYPE_SHORTCUT;
        item.isSesameShortcut = true;
        item.title = shortLabel;
        item.originalTitle = shortLabel;
        item.iconBitmap = icon;
        item.intent = shortcutIntent(shortcut);
        info = item;

        int available = bubbleText.getWidth() - bubbleText.getTotalPaddingLeft() - bubbleText.getTotalPaddingRight();
        boolean useLong = !TextUtils.isEmpty(longLabel)
                && (available <= 0 || bubbleText.getPaint().measureText(longLabel) <= available);
        bubbleText.setText(useLong ? longLabel : shortLabel);
        bubbleText.setTag(item);
        if (icon != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), icon);
            int size = dp(20);
            drawable.setBounds(0, 0, size, size);
            bubbleText.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        bubbleText.setEnabled(enabled);
        setEnabled(enabled);
        setTag(shortcut);
        setOnClickListener(enabled ? Launcher.getLauncher(getContext()).itemClickListener : null);
    }

    /** The shortcut as a home-screen item (a new copy each time: Launcher3's getFinalInfo). */
    public ShortcutInfo getShortcut() {
        ShortcutInfo copy = new ShortcutInfo(info);
        copy.isSesameShortcut = info.isSesameShortcut;
        return copy;
    }

    /** The intent that Sesame gives for the shortcut's first action; null while it is not connected. */
    private static Intent shortcutIntent(SesameShortcut shortcut) {
        if (!SesameBridge.isConnected() || shortcut.actions == null || shortcut.actions.length == 0) {
            return null;
        }
        try {
            return ((SesameConnectProxy) SesameBridge.sesameConnection).createIntent(shortcut.actions[0]);
        } catch (RemoteException e) {
            return null;
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
