package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import projekt.launcher.R;

/**
 * A paged view (Launcher3's PagedView): its children are pages as wide as the view, laid side by
 * side (right to left in an RTL layout); a horizontal swipe scrolls between them and settles on a
 * page. The workspace and the paged dock (HotseatPagedView) are built on it.
 */
public class FocusHighlightView extends ViewGroup {
    private static final int SNAP_DURATION = 350;
    /** A fling faster than this (dp per second) turns the page even when it moved less than half. */
    private static final int FLING_VELOCITY_DP = 500;

    /** The page shown, or the page a scroll settles on. */
    public int currentPage;
    /** The page being dragged to a new place among the pages, or null (RevealDrawable tints it). */
    public View view;
    /** The indicator that follows the pages, if one is attached. */
    public View mPageIndicator;
    /** Each page's scroll position, from the last layout. */
    public int[] pageScrolls;
    public final boolean isRtl;
    private final Scroller scroller;
    private final int touchSlop;
    private final float flingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float lastX;
    private boolean pageDragging;

    public FocusHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRtl = LauncherUtils.isRtlLayout(getResources());
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        flingVelocity = FLING_VELOCITY_DP * getResources().getDisplayMetrics().density;
    }

    /**
     * The indicator is told the page count as pages come and go (INFERENCE: the caller of
     * IndicatorCallbacks.setPageCount, which the first commit's PageIndicatorView overrides).
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mPageIndicator instanceof IndicatorCallbacks) {
            ((IndicatorCallbacks) mPageIndicator).setPageCount(getChildCount());
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mPageIndicator instanceof IndicatorCallbacks) {
            ((IndicatorCallbacks) mPageIndicator).setPageCount(getChildCount());
        }
    }

    /**
     * The drag layer's page indicator follows this paged view where showIndicator (the
     * page_indicator_mode setting: "shared" gives it to the workspace and the dock, which set its mode).
     */
    public void bindDragLayer(View dragLayer, boolean showIndicator) {
        if (showIndicator && dragLayer != null) {
            mPageIndicator = dragLayer.findViewById(R.id.page_indicator);
        }
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    public int getScrollForPage(int index) {
        return pageScrolls == null || index < 0 || index >= pageScrolls.length ? 0 : pageScrolls[index];
    }

    /** The scroll of the last page (the first one in RTL). */
    public int computeMaxScroll() {
        int count = getChildCount();
        return count == 0 ? 0 : getScrollForPage(isRtl ? 0 : count - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;
        pageScrolls = new int[count];
        for (int i = 0; i < count; i++) {
            int left = (isRtl ? count - 1 - i : i) * width;
            getPageAt(i).layout(left, 0, left + width, b - t);
            pageScrolls[i] = left;
        }
        if (!pageDragging && scroller.isFinished()) {
            currentPage = Math.max(0, Math.min(currentPage, count - 1));
            scrollTo(getScrollForPage(currentPage), 0);
        }
    }

    /** Shows the page at once, with no scroll animation. */
    public void setCurrentPage(int page) {
        scroller.forceFinished(true);
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(getScrollForPage(currentPage), 0);
        onPageEndMoving();
    }

    /** Scrolls to the page and settles there. */
    public void snapToPage(int page) {
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        int delta = getScrollForPage(currentPage) - getScrollX();
        scroller.startScroll(getScrollX(), 0, delta, 0, delta == 0 ? 0 : SNAP_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        setChildrenDrawingEnabled(true);
    }

    /**
     * One scroll step; false leaves out the invalidate (inferred: the first commit's name, which the
     * scrim calls with false before it draws over the pages).
     */
    public void setChildrenDrawingEnabled(boolean shouldInvalidate) {
        if (scroller.computeScrollOffset()) {
            if (getScrollX() != scroller.getCurrX()) {
                scrollTo(scroller.getCurrX(), 0);
            }
            if (shouldInvalidate) {
                invalidate();
            }
            if (scroller.isFinished()) {
                onPageEndMoving();
            }
        }
    }

    /** A swipe starts moving the pages; a subclass may show the pages it keeps hidden. */
    protected void onPageBeginMoving() {
    }

    /** The pages came to rest on currentPage. */
    protected void onPageEndMoving() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() <= 1) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                pageDragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pageDragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startPageDrag(ev);
                }
                break;
            default:
                break;
        }
        return pageDragging;
    }

    private void startPageDrag(MotionEvent ev) {
        pageDragging = true;
        lastX = ev.getX();
        scroller.forceFinished(true);
        onPageBeginMoving();
        // Keeps the parents from taking the swipe once the pages follow it.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() <= 1) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                if (!scroller.isFinished()) {
                    startPageDrag(ev);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pageDragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startPageDrag(ev);
                }
                if (pageDragging) {
                    int min = getScrollForPage(isRtl ? getChildCount() - 1 : 0);
                    int x = Math.round(getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(min, Math.min(x, computeMaxScroll())), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pageDragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int page = currentPage;
                    int width = Math.max(1, getWidth());
                    int moved = getScrollX() - getScrollForPage(currentPage);
                    int step = isRtl ? -1 : 1;
                    if (Math.abs(velocity) > flingVelocity && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        page += velocity < 0 ? step : -step;
                    } else if (Math.abs(moved) > width / 2) {
                        page += moved > 0 ? step : -step;
                    }
                    pageDragging = false;
                    snapToPage(page);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }
}
