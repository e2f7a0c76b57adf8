package com.android.launcher3;

import com.android.launcher3.graphics.DrawableFactory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.notification.NotificationDotsProvider;

/**
 * An app or shortcut icon with its label, as shown on the workspace, the dock, in folders and in
 * the app drawer. textAlpha and iconAlpha (0 to 1) fade the label and the icon apart; pressed
 * keeps the icon drawn pressed while its app starts.
 */
public class BubbleTextView extends TextView implements PendingIcon {
    public Drawable mIcon;
    public int iconSize;
    public float textAlpha = 1f;
    public float iconAlpha = 1f;
    public boolean pressed;
    public boolean displayInDrawer;
    public boolean displayInFolder;
    /** Install progress in percent of a promise icon, or -1. */
    public int progressLevel = -1;
    private int baseTextColor;
    /** The notifications of the item's app, drawn as a dot on the icon; null: no dot. */
    public NotificationGroup dotInfo;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        iconSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setSingleLine(true);
        baseTextColor = getCurrentTextColor();
        // the launcher's accessibility actions (BaseLauncherActivity.getAccessibilityDelegate: Launcher's)
        setAccessibilityDelegate(BaseLauncherActivity.fromContext(context).getAccessibilityDelegate());
        // the label's font (BubbleTextStyleCallback). INFERENCE: the secondary font, the loader whose
        // four faces are the text-style setting's four values (the primary one is always bold)
        PackageObserverRegistry.loadSecondaryTypeface(context, new BubbleTextStyleCallback(this));
    }

    /** Shows an app of the drawer. */
    public void bindItem(AppInfo info) {
        applyItemState(info, false);
    }

    /**
     * Shows the item's icon and title and keeps the item as the view's tag. promiseStateChanged
     * redraws the install progress of a promise item.
     */
    public void applyItemState(ItemInfoWithIcon info, boolean promiseStateChanged) {
        FastBitmapDrawable icon = DrawableFactory.getInstance(getContext()).createItemDrawable(info);
        setIcon(icon);
        setText(info.title);
        if (info.contentDescription != null) {
            setContentDescription(info.contentDescription);
        }
        setTag(info);
        applyDotState(info);
        if (promiseStateChanged || (info instanceof PromiseAppInfo)) {
            updateState(promiseStateChanged);
        }
    }

    /** Redraws the install progress of the item in the tag. */
    public void updateState(boolean promiseStateChanged) {
        Object tag = getTag();
        if (tag instanceof PromiseAppInfo) {
            applyProgressLevel(((PromiseAppInfo) tag).level);
        } else if (tag instanceof ShortcutInfo && ((ShortcutInfo) tag).isPromise()) {
            ShortcutInfo info = (ShortcutInfo) tag;
            applyProgressLevel(info.hasFlag(ShortcutInfo.FLAG_INSTALL_SESSION_ACTIVE)
                    ? info.getInstallProgress() : 0);
        } else if (promiseStateChanged) {
            applyProgressLevel(100);
        }
    }

    /** Shows install progress: below 100 the icon is greyed out and the label says how far. */
    public void applyProgressLevel(int level) {
        progressLevel = level;
        if (mIcon instanceof FastBitmapDrawable) {
            ((FastBitmapDrawable) mIcon).setIsDisabled(level < 100);
        }
        Object tag = getTag();
        CharSequence title = tag instanceof ItemInfo ? ((ItemInfo) tag).title : getText();
        if (level < 100 && title != null) {
            setContentDescription(title + " " + level + "%");
        } else if (title != null) {
            setContentDescription(title);
        }
        invalidate();
    }

    /** Shows a dot on the icon while the item's app has notifications (NotificationDotsProvider). */
    public void applyDotState(ItemInfo info) {
        dotInfo = NotificationDotsProvider.getDotInfoForItem(info);
        invalidate();
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        if (icon != null) {
            icon.setBounds(0, 0, iconSize, iconSize);
        }
        setCompoundDrawables(null, icon, null, null);
    }

    @Override
    public void setTextColor(int color) {
        baseTextColor = color;
        super.setTextColor(color);
    }

    /** The icon is no longer drawn pressed (the launcher is back from the app it started). */
    @Override
    public void reset() {
        pressed = false;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (!pressed) {
            return super.onCreateDrawableState(extraSpace);
        }
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return mergeDrawableStates(state, new int[]{android.R.attr.state_pressed});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIcon != null) {
            mIcon.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, iconAlpha))));
        }
        int alpha = Math.round(Color.alpha(baseTextColor) * Math.max(0f, Math.min(1f, textAlpha)));
        int color = ColorUtils.setAlphaComponent(baseTextColor, alpha);
        if (getCurrentTextColor() != color) {
            super.setTextColor(color);
        }
        super.onDraw(canvas);
        if (dotInfo != null && mIcon != null) {
            // Launcher3's dot: 0.228 of the icon wide at the dot size setting's 100%, in the icon's top right corner, in its colour
            float radius = iconSize * 0.228f / 2f * NotificationDotsProvider.getDotScale();
            float left = getScrollX() + getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - iconSize) / 2f;
            Object tag = getTag();
            int dotColor = tag instanceof ItemInfoWithIcon ? ((ItemInfoWithIcon) tag).iconColor : 0;
            dotPaint.setColor(ColorUtils.setAlphaComponent(dotColor == 0 ? Color.RED : dotColor, 255));
            dotPaint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, iconAlpha))));
            canvas.drawCircle(left + iconSize - radius, getScrollY() + getPaddingTop() + radius, radius, dotPaint);
        }
    }
}
