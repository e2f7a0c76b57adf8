package com.android.launcher3.pageindicators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.android.launcher3.FadeRevealAnimatorListener;

/**
 * A folder's page dots (Launcher3's PageIndicatorDots): one dot a page, the active one full, the
 * others faint. The first time a folder with several pages opens, the dots grow in one after
 * another (dotProgress holds each dot's size, 0 to 1, while they do; FadeRevealAnimatorListener).
 * A change of the active page slides the full dot over, half a dot a step.
 */
public class PageIndicatorDots extends View {
    private static final float SHIFT_PER_ANIMATION = 0.5f;
    private static final float SHIFT_THRESHOLD = 0.1f;
    private static final long ANIMATION_DURATION = 150;
    /** The gap between two dots' centres, in dot radii. */
    private static final float DOT_GAP_FACTOR = 3f;

    private static final Property<PageIndicatorDots, Float> CURRENT_POSITION =
            new Property<PageIndicatorDots, Float>(Float.class, "current_position") {
                @Override
                public Float get(PageIndicatorDots dots) {
                    return dots.currentPosition;
                }

                @Override
                public void set(PageIndicatorDots dots, Float position) {
                    dots.currentPosition = position;
                    dots.invalidate();
                }
            };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private int pageCount;
    /** The page the full dot goes to. */
    public int activePage;
    /** Where the full dot is drawn now (a page index, between two while it slides). */
    public float currentPosition;
    /** The slide that runs, if any. */
    public Animator currentAnimator;
    /** Each dot's size while the dots grow in; null when they are drawn at full size. */
    public float[] dotProgress;

    public PageIndicatorDots(Context context) {
        this(context, null);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotRadius = 3 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Shows count dots, the full one at page 0. */
    public void setPageCount(int count) {
        pageCount = count;
        activePage = 0;
        currentPosition = 0;
        requestLayout();
        invalidate();
    }

    /** The dots wait, at size 0, for the folder's open to end. */
    public void prepareEntryAnimation() {
        dotProgress = new float[pageCount];
        invalidate();
    }

    /**
     * Slides the full dot towards position, half a dot a step; each step's end goes on to the active
     * page (FadeRevealAnimatorListener).
     */
    public void animateToPosition(int position) {
        if (Math.abs(currentPosition - position) < SHIFT_THRESHOLD) {
            currentPosition = position;
        }
        if (currentAnimator == null && Float.compare(currentPosition, position) != 0) {
            float step = currentPosition > position ? currentPosition - SHIFT_PER_ANIMATION
                    : currentPosition + SHIFT_PER_ANIMATION;
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, CURRENT_POSITION, step);
            animator.addListener(new FadeRevealAnimatorListener(2, this));
            animator.setDuration(ANIMATION_DURATION);
            currentAnimator = animator;
            animator.start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec)
                : (int) ((pageCount * DOT_GAP_FACTOR + 2) * dotRadius);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (4 * dotRadius);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = DOT_GAP_FACTOR * dotRadius;
        float x = (getWidth() - (pageCount - 1) * gap) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            float scale = dotProgress != null && i < dotProgress.length ? dotProgress[i] : 1f;
            paint.setColor(Math.round(currentPosition) == i ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + i * gap, y, dotRadius * scale, paint);
        }
    }
}
