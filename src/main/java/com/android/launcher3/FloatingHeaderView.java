/*
 * Header above the all-apps lists. It follows their scrolling by shifting the tab bar and clipping
 * each list's top edge. setRecyclerViews takes one recycler view per tab, registers the shared
 * scroll listener on new ones, picks the current page and resets to the top. Touches can be sent
 * on to the selected list after they are shifted into its coordinates. Each translation change
 * goes through applyTranslation, which clamps the offset, updates the prediction row, the tab bar
 * and the list clips. onFinishInflate must run before setRecyclerViews, because both it and
 * applyTranslation use tabsContainer.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsPagedView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.views.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.Iterator;

import projekt.launcher.R;

/*
 * Header above the all-apps lists that moves along with their scrolling.
 */
public abstract class FloatingHeaderView extends LinearLayout implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Only top is ever changed (in applyTranslation). The other edges stay extreme, so the lists
     * are clipped from above only.
     */
    public final Rect clipRect = new Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
    public ViewGroup contentParent;
    public boolean isScrollingToTop = false;
    public boolean isTouchIntercepted;
    public boolean isTouchInterceptEnabled;
    /**
     * Reset to -topOffset each time scrollToTop runs.
     */
    public int mScrollLimit = 0;
    /**
     * Animates translationY back to 0 when scrollToTop is asked to animate.
     */
    public final ValueAnimator offsetAnimator = ValueAnimator.ofInt(0, 0);
    public AllAppsRecyclerView recyclerView;
    /**
     * One slot per tab, in tab order. A slot holds null when that tab has no recycler view.
     */
    public final ArrayList recyclerViews = new ArrayList<>();
    public final HeaderScrollListener scrollListener = new HeaderScrollListener(this, 0);
    public int topOffset = 0;
    public ViewGroup tabsContainer;
    public int translationY = 0;
    public final Point offsetPoint = new Point();

    public FloatingHeaderView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    /**
     * Works out the shift that moves an event from this header's coordinates toward
     * recyclerView's. For example, header left 0, list left 20 and parent left 10 give x = 0 - 20
     * - 10 = -30.
     */
    public final void computeContainerOffset(Point point) {
        point.x = getLeft() - recyclerView.getLeft() - contentParent.getLeft();
        point.y = getTop() - recyclerView.getTop() - contentParent.getTop();
    }

    /**
     * The index must be within recyclerViews. The slot it selects may be null.
     */
    public final void selectRecyclerView(int i) {
        recyclerView = (AllAppsRecyclerView) recyclerViews.get(i);
    }

    /*
     * Takes over the recycler views of the given tabs and hides
     * the tab bar when flag is set.
     */
    public void setRecyclerViews(AppsDrawerController[] apps, boolean flag) {
        tabsContainer.setVisibility(flag ? View.GONE : View.VISIBLE);

        final ArrayList arraylist = new ArrayList();
        RecyclerView recyclerview1;

        // apps must have at least this many entries, or apps[i] goes out of bounds.
        int tabCount = PersonalWorkSlidingTabStrip.getTabCount(getContext());
        for (int i = 0; i < tabCount; i++) {
            if (i < recyclerViews.size()) {
                recyclerview1 =
                        (AllAppsRecyclerView) recyclerViews.get(i);
            } else {
                recyclerview1 = null;
            }
            RecyclerView recyclerview3 = apps[i].recyclerView;
            // Adding the listener only when the slot's view has changed keeps a repeat call with
            // the same views from registering it twice.
            if (recyclerview1 != recyclerview3 && recyclerview3 != null) {
                recyclerview3.addOnScrollListener(scrollListener);
            }
            arraylist.add(recyclerview3);
        }

        recyclerViews.clear();
        recyclerViews.addAll(arraylist);
        // The first tab's list must be present. Its parent becomes the reference for the touch
        // offsets and decides which page is current.
        contentParent = (ViewGroup) ((AllAppsRecyclerView) recyclerViews.get(0)).getParent();
        AllAppsPagedView allappspagedview = null;

        if (contentParent instanceof AllAppsContainerView) {
            allappspagedview = ((AllAppsContainerView) contentParent).viewPager;
        } else if (contentParent instanceof AllAppsPagedView) {
            allappspagedview = (AllAppsPagedView) contentParent;
        }

        // Uses the pager's current page when the parent is a pager or holds one, otherwise the
        // first tab.
        selectRecyclerView(allappspagedview != null ? allappspagedview.currentPage : 0);
        // Jumps straight to the top without animating, so the header starts out fully shown for
        // the new lists.
        scrollToTop(false);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        // Tells the view system that this header's drawing has no overlapping parts that need an
        // offscreen layer when alpha is applied.
        return false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        // Each animation frame sets the offset and passes it through the same clamp as a scroll.
        translationY = ((Integer) valueanimator.getAnimatedValue()).intValue();
        applyTranslation();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Looked up here because the child views exist only after inflation. Other methods depend
        // on it.
        tabsContainer = (ViewGroup) findViewById(R.id.tabs_container);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionevent) {
        if (!isTouchInterceptEnabled) {
            isTouchIntercepted = false;
            return super.onInterceptTouchEvent(motionevent);
        }

        Point point = offsetPoint;
        computeContainerOffset(point);
        // The event is shifted into the list's coordinates, offered to it and shifted back, so
        // super sees the original position.
        motionevent.offsetLocation(point.x, point.y);
        isTouchIntercepted = recyclerView.onInterceptTouchEvent(motionevent);
        motionevent.offsetLocation(-point.x, -point.y);
        // Remembers whether the list took the gesture, so onTouchEvent keeps routing the rest of
        // it there.
        return isTouchIntercepted || super.onInterceptTouchEvent(motionevent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionevent) {
        if (isTouchIntercepted) {
            Point point = offsetPoint;
            computeContainerOffset(point);
            motionevent.offsetLocation(point.x, point.y);

            try {
                return recyclerView.onTouchEvent(motionevent);
            } finally {
                // Runs even if the list throws, so the caller's event always keeps its original
                // coordinates.
                motionevent.offsetLocation(-point.x, -point.y);
            }
        } else {
            return super.onTouchEvent(motionevent);
        }
    }

    public final void scrollToTop(boolean flag) {
        ValueAnimator valueanimator = offsetAnimator;
        // Any running animation is cancelled first, so an earlier one cannot keep setting
        // translationY after this call.
        if (valueanimator.isStarted()) {
            valueanimator.cancel();
        }

        if (flag) {
            // Animates from the current offset to 0 over 150 ms.
            valueanimator.setIntValues(new int[]{translationY, 0});
            valueanimator.addUpdateListener(this);
            valueanimator.setDuration(150L);
            valueanimator.start();
        } else {
            translationY = 0;
            applyTranslation();
        }

        isScrollingToTop = false;

        mScrollLimit = -topOffset;
        AllAppsRecyclerView allappsrecyclerview = recyclerView;
        RecyclerViewFastScroller recyclerViewFastScroller = allappsrecyclerview.fastScroller;

        if (recyclerViewFastScroller != null) {
            // Reattaches the fast-scroller thumb to the list position, which is reset to the top
            // on the next line.
            recyclerViewFastScroller.thumbDetached = false;
        }

        allappsrecyclerview.scrollToPosition(0);
    }

    public final void applyTranslation() {
        int previous = translationY;
        int i;
        // Clamps the offset so it never goes above topOffset. With topOffset 200, -250 becomes
        // -200, while -50 stays -50.
        translationY = i = Math.max(previous, -topOffset);

        // This cast holds only when the header is a PredictionsFloatingHeader.
        PredictionsFloatingHeader predictionsFloatingHeader = (PredictionsFloatingHeader) this;

        // The row counts as scrolled out only when the clamp raised the offset by more than
        // topPadding. With previous -250, clamped -200 and topPadding 30, -250 < -230 holds.
        if (previous < i - predictionsFloatingHeader.topPadding) {
            predictionsFloatingHeader.predictionRow.scrolledOut = true;
            predictionsFloatingHeader.predictionRow.updateTranslationAndAlpha();
        } else {
            predictionsFloatingHeader.predictionRow.scrolledOut = false;
            predictionsFloatingHeader.predictionRow.updateTranslationAndAlpha();
            PredictionRowView predictionrowview = predictionsFloatingHeader.predictionRow;
            // Uses the unclamped offset for the row's own scroll translation.
            predictionrowview.scrollTranslation = previous;
            predictionrowview.updateTranslationAndAlpha();
        }

        tabsContainer.setTranslationY(translationY);
        // Moves the clip top with the header. topOffset 200 and translation -200 clip at 0.
        clipRect.top = topOffset + translationY;
        Iterator iterator = recyclerViews.iterator();

        do {
            if (!iterator.hasNext()) {
                break;
            }
            AllAppsRecyclerView allappsrecyclerview = (AllAppsRecyclerView) iterator.next();
            // Null slots are skipped, so tabs without a list do not break the loop.
            if (allappsrecyclerview != null) {
                allappsrecyclerview.setClipBounds(clipRect);
            }
        } while (true);
    }
}
