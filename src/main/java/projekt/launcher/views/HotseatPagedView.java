/*
 * A paged hotseat container whose pages are CellLayout children. It keeps the launcher for its
 * lifetime and feeds the scroll position to a page indicator. Touch paging is allowed only when
 * there are several pages and the launcher is in particular states.
 */
package projekt.launcher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.DragSource;
import com.android.launcher3.FocusHighlightView;
import com.android.launcher3.HotseatLongClickListener;
import com.android.launcher3.IndicatorMode;
import com.android.launcher3.Launcher;
import com.android.launcher3.PageIndicatorView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;

public class HotseatPagedView extends FocusHighlightView {

    /**
     * Resolved once from the constructor context, which must belong to a Launcher.
     */
    public final Launcher launcherHolder;

    public HotseatPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcherHolder = Launcher.getLauncher(context);
        setOnLongClickListener(new HotseatLongClickListener(this));
    }

    @Override
    public final View getPageAt(int index) {
        // Casts the child, so every child at a page index is expected to be a CellLayout; any
        // other child type throws ClassCastException.
        return (CellLayout) getChildAt(index);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The indicator is skipped in the vertical (side hotseat) layout.
        if (mPageIndicator != null && !launcherHolder.deviceProfile.isVerticalLayout()) {
            ((PageIndicatorView) mPageIndicator).setMode(getChildCount(), IndicatorMode.HOTSEAT);
            ((PageIndicatorView) mPageIndicator).setScroll(getScrollX(), computeMaxScroll());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The drag controller sees the event first; if it consumes it, paging is skipped and false
        // is returned.
        if (launcherHolder.dragController.onControllerTouchEvent(event))
            return false;

        // Paging needs more than one page and either overviewState, or typeB while the prediction
        // row in the all-apps header is not scrolling; in every other case the event is reported
        // as unhandled.
        if (getChildCount() > 1 && (launcherHolder.isInState(DragSource.overviewState) ||
                launcherHolder.isInState(DragSource.typeB) &&
                        !((PredictionsFloatingHeader) launcherHolder.allAppsView.floatingHeaderView)
                                .predictionRow.isScrolling())) {
            if (super.onTouchEvent(event))
                return true;
        }
        return false;
    }

    public final PageIndicatorView getPageIndicator() {
        // With no indicator attached, a new unattached PageIndicatorView is created on each call,
        // so callers never receive null.
        return mPageIndicator == null
                ? new PageIndicatorView(getContext())
                : (PageIndicatorView) mPageIndicator;
    }
}
