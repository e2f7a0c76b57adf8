package com.android.launcher3;

import com.android.launcher3.graphics.DrawableFactory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/**
 * An app or shortcut icon with its label, as shown on the workspace, the dock, in folders and in
 * the app drawer. textAlpha and iconAlpha (0 to 1) fade the label and the icon apart; pressed
 * keeps the icon drawn pressed while its app starts.
 */
public class BubbleTextView extends TextView {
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
    }
}
