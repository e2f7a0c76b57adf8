package com.android.launcher3.pageindicators;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Property;
import android.view.ViewConfiguration;

import com.android.launcher3.DispatchRunnable2;
import com.android.launcher3.PageIndicatorAnimatorListener;
import com.android.launcher3.PageIndicatorView;

/**
 * The home screen's line page indicator (Launcher3's WorkspacePageIndicator): a rounded line, one
 * page's share of the width, that follows the scroll and fades out a moment after the scroll stops.
 * animators holds the running line-alpha, page-count and total-scroll animations (by index); each
 * clears its own slot when it ends (PageIndicatorAnimatorListener).
 */
public class WorkspacePageIndicator extends PageIndicatorView {
    private static final int LINE_ALPHA_ANIMATOR_INDEX = 0;
    private static final int NUM_PAGES_ANIMATOR_INDEX = 1;
    private static final int TOTAL_SCROLL_ANIMATOR_INDEX = 2;

    public static final Property<WorkspacePageIndicator, Integer> ALPHA =
            new Property<WorkspacePageIndicator, Integer>(Integer.class, "paint_alpha") {
                @Override
                public Integer get(WorkspacePageIndicator indicator) {
                    return indicator.linePaint.getAlpha();
                }

                @Override
                public void set(WorkspacePageIndicator indicator, Integer alpha) {
                    indicator.linePaint.setAlpha(alpha);
                    indicator.invalidate();
                }
            };

    private static final Property<WorkspacePageIndicator, Float> NUM_PAGES =
            new Property<WorkspacePageIndicator, Float>(Float.class, "num_pages") {
                @Override
                public Float get(WorkspacePageIndicator indicator) {
                    return indicator.numPages;
                }

                @Override
                public void set(WorkspacePageIndicator indicator, Float numPages) {
                    indicator.numPages = numPages;
                    indicator.invalidate();
                }
            };

    private static final Property<WorkspacePageIndicator, Integer> TOTAL_SCROLL =
            new Property<WorkspacePageIndicator, Integer>(Integer.class, "total_scroll") {
                @Override
                public Integer get(WorkspacePageIndicator indicator) {
                    return indicator.totalScroll;
                }

                @Override
                public void set(WorkspacePageIndicator indicator, Integer totalScroll) {
                    indicator.totalScroll = totalScroll;
                    indicator.invalidate();
                }
            };

    /** Read by DispatchRunnable2's fade-out before it runs (INFERENCE: no first-commit line sets it). */
    public static int indicatorFlags;
    public final ValueAnimator[] animators = new ValueAnimator[3];
    /** The alpha the line is shown at or animating to (0 while hidden). */
    public int visibleAlpha;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int activeAlpha;
    private final int lineHeight;
    private final Handler fadeHandler = new Handler(Looper.getMainLooper());
    /** The fade-out a moment after the scroll stops (DispatchRunnable2's default kind; 8 is any kind past its cases). */
    private final Runnable hideLine = new DispatchRunnable2(8, this);
    private float numPages;
    private int currentScroll;
    private int totalScroll;

    public WorkspacePageIndicator(Context context) {
        this(context, null);
    }

    public WorkspacePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(getDotColor());
        linePaint.setAlpha(0);
        activeAlpha = Color.alpha(getHighlightColor());
        lineHeight = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (totalScroll == 0 || numPages == 0) {
            return;
        }
        float progress = Math.max(0f, Math.min(1f, (float) currentScroll / totalScroll));
        int lineWidth = (int) (getWidth() / numPages);
        int lineLeft = (int) (progress * (getWidth() - lineWidth));
        float top = getHeight() / 2f - lineHeight / 2f;
        canvas.drawRoundRect(lineLeft, top, lineLeft + lineWidth, top + lineHeight, lineHeight, lineHeight, linePaint);
    }

    /** Shows the line at the scroll's place, then hides it after the scroll bar's delay. */
    @Override
    public void setScroll(int currentScroll, int totalScroll) {
        if (getAlpha() == 0) {
            return;
        }
        animateLineToAlpha(activeAlpha);
        this.currentScroll = currentScroll;
        if (this.totalScroll == 0) {
            this.totalScroll = totalScroll;
        } else if (this.totalScroll != totalScroll) {
            startAnimation(ObjectAnimator.ofInt(this, TOTAL_SCROLL, totalScroll), TOTAL_SCROLL_ANIMATOR_INDEX);
        } else {
            invalidate();
        }
        fadeHandler.removeCallbacksAndMessages(null);
        fadeHandler.postDelayed(hideLine, ViewConfiguration.getScrollDefaultDelay());
    }

    @Override
    public void setPageCount(int numPages) {
        if (Float.compare(numPages, this.numPages) != 0) {
            startAnimation(ObjectAnimator.ofFloat(this, NUM_PAGES, numPages), NUM_PAGES_ANIMATOR_INDEX);
        }
    }

    /**
     * A shared indicator that turns to follow the other paged view takes its page count (setMode
     * passes it: the first commit's HotseatPagedView.onScrollChanged hands getChildCount()).
     */
    @Override
    public void onPageChanging(int numPages) {
        setPageCount(numPages);
    }

    private void animateLineToAlpha(int alpha) {
        if (alpha != visibleAlpha) {
            visibleAlpha = alpha;
            startAnimation(ObjectAnimator.ofInt(this, ALPHA, alpha), LINE_ALPHA_ANIMATOR_INDEX);
        }
    }

    /** Runs the animator in its slot, cancelling the one that ran there. */
    public void startAnimation(ValueAnimator animator, int index) {
        if (animators[index] != null) {
            animators[index].cancel();
        }
        animators[index] = animator;
        animator.addListener(new PageIndicatorAnimatorListener(this, index));
        animator.setDuration(ViewConfiguration.getScrollBarFadeDuration());
        animator.start();
    }
}
