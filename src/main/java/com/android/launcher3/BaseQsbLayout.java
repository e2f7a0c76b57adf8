package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * A search bar (the dock's, the workspace's and the drawer's): a rounded bar that holds the
 * search icon and the microphone (layout qsb_hotseat_content). Subclasses pick the icons
 * (updateQsb) and what a tap does (onClick).
 */
public abstract class BaseQsbLayout extends FrameLayout implements View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener, QsbTarget {
    /** The launcher whose window holds the bar. */
    public final ProjektLauncher launcher;
    /** The bar's colour (the settings' search bar colour, or the theme's). */
    public int qsbColor = 0xFFFFFFFF;

    public BaseQsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = (ProjektLauncher) Launcher.getLauncher(context);
        setClickable(true);
        setBackground(createBackground());
    }

    /** How far the bar sits below the top of its parent. */
    public abstract int getTopOffset();

    /** Sets the bar's icons and visibility from the settings. */
    public abstract void updateQsb();

    /** The width the bar may take out of the measured width. */
    public abstract int getAvailableWidth(int widthMeasureSpec);

    /** The drawer's fallback search field is closed (only the drawer's bar opens one). */
    public void hideFallbackSearch() {
    }

    public void onReset() {
        hideFallbackSearch();
    }

    /** The drawer was shown: nothing to do until the bar is tapped. */
    public void onShow() {
    }

    /** The rounded bar, in qsbColor. */
    public final Drawable createBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(getResources().getDisplayMetrics().density * 24);
        background.setColor(qsbColor);
        return background;
    }

    /** The bar takes color (a search bar colour setting changed). */
    public final void setQsbColor(int color) {
        qsbColor = color;
        setBackground(createBackground());
    }

    /** The search icon takes color (the G icon colour setting changed). */
    public final void setIconColor(int color) {
        ImageView icon = findViewById(R.id.g_icon);
        if (icon != null) {
            // 0 keeps the icon's own colours (the original G).
            icon.setImageTintList(color == 0 ? null : ColorStateList.valueOf(color));
        }
    }

    /** The microphone, or null where the settings hide it. */
    public Drawable getMicDrawable() {
        ImageView mic = findViewById(R.id.mic_icon);
        boolean shown = (Boolean) LauncherHelper.getLauncherPreferences2().showSearchBarMic.get();
        if (mic != null) {
            mic.setVisibility(shown ? VISIBLE : GONE);
        }
        return shown ? ResourcesCompat.getDrawable(getResources(), R.drawable.ic_qsb_mic, getContext().getTheme()) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = Math.max(0, Math.min(width, getAvailableWidth(width)));
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** A tap: the subclasses open their search. */
    @Override
    public void onClick(View v) {
    }

    /** The microphone setting changed: the bar shows or hides it. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("pref_show_search_bar_mic".equals(key)) {
            updateQsb();
        }
    }
}
