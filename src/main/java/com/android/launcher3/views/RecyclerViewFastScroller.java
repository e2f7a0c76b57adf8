package com.android.launcher3.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.FlowSubscriptions;
import com.android.launcher3.ResultDispatcher;
import com.android.launcher3.ThemeStateHolder;

/**
 * The drawer list's fast-scroll thumb (Launcher3's RecyclerViewFastScroller), with only what its
 * callers use: the thumb's paint (ResultDispatcher recolours it), its width (PropertyAdapter kind 25
 * animates it), whether the thumb was dragged away from the list's scroll position
 * (FloatingHeaderView.scrollToTop reattaches it) and where the thumb stands (StateTouchController
 * leaves a touch on it to the list).
 */
public class RecyclerViewFastScroller extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The thumb's width in pixels. */
    public int width;
    /** Whether the thumb stands where the user dragged it rather than at the list's scroll position. */
    public boolean thumbDetached;
    /** The thumb's top in this view (Launcher3's thumb offset), -1 while the list has nothing to scroll. */
    public int thumbOffset = -1;
    private final int thumbHeight;
    private final FlowSubscriptions colorSubscription = new FlowSubscriptions();

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        width = Math.round(4 * density);
        // A plain placeholder size for the thumb art (the thumb's drawable is not in the project).
        thumbHeight = Math.round(52 * density);
        // The theme's accent colour, as Launcher3 paints its thumb, until the colour setting below
        // gives its first value.
        paint.setColor(ThemeStateHolder.getThemeColor(context));
    }

    // INFERENCE: what collects getWallpaperTheme (the drawer scroll indicator colour, else the theme's)
    // is shown nowhere; ResultDispatcher's default branch recolours this thumb with it, so the thumb
    // collects it while attached, as PredictionsFloatingHeader does its kind 3 (kind 2: neither 0 nor 3).
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        colorSubscription.add(ThemeStateHolder.getWallpaperTheme(), new ResultDispatcher(2, this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        colorSubscription.clear();
    }

    /** Follows list: the thumb moves with the list's scroll position (Launcher3's setRecyclerView). */
    public void setRecyclerView(RecyclerView list) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!thumbDetached) {
                    updateThumb(rv);
                }
            }
        });
    }

    private void updateThumb(RecyclerView list) {
        int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
        // The thumb's top runs from 0 to the bottom of the track as the list scrolls to its end.
        thumbOffset = range <= 0 ? -1
                : (int) ((long) list.computeVerticalScrollOffset() * (getHeight() - thumbHeight) / range);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (thumbOffset >= 0) {
            canvas.drawRect(getWidth() - width, thumbOffset, getWidth(), thumbOffset + thumbHeight, paint);
        }
    }
}
