package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import projekt.launcher.R;

import projekt.launcher.views.HotseatPagedView;

/**
 * The dock (R.id.hotseat): a frame that holds the dock's cell layout (content) and belongs to the
 * launcher that inflated it. The dock's grid is the grid profile's dock column count (widgetColumns,
 * which the "pref_hotseat_columns" setting overrides) by one row, or two with the two-row dock
 * setting (INFERENCE: no first-commit code that sizes the dock stands in the tree).
 * Where the settings give the dock more than one page ("pref_hotseat_pages"), the dock's cell layouts
 * are the pages of a HotseatPagedView (content is the first) and a dock item's screenId is its page.
 */
public class Hotseat extends FrameLayout {
    public final Launcher launcher;
    public final CellLayout content;
    /** The paged dock, where the settings give the dock more than one page (null otherwise). */
    public HotseatPagedView pagedView;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        content = newPage(context);
        int pages = LauncherHelper.getPrefsHolder().getHotseatPages();
        if (pages > 1) {
            pagedView = new HotseatPagedView(context, null);
            pagedView.addView(content);
            for (int i = 1; i < pages; i++) {
                pagedView.addView(newPage(context));
            }
            addView(pagedView, pageParams(LayoutParams.MATCH_PARENT));
        } else {
            addView(content, pageParams(LayoutParams.WRAP_CONTENT));
        }
    }

    /** The icons stand above the dock's search bar: the pages leave its room (DeviceProfile.hotseatQsbRoomPx) under them. */
    private LayoutParams pageParams(int height) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        if (launcher != null && launcher.deviceProfile != null) {
            params.bottomMargin = launcher.deviceProfile.hotseatQsbRoomPx;
        }
        return params;
    }

    /** The dock is DeviceProfile.hotseatBarSizePx tall: its icons' row and the room of its search bar. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (launcher != null && launcher.deviceProfile != null && !launcher.deviceProfile.isVerticalLayout()) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(launcher.deviceProfile.hotseatBarSizePx, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CellLayout newPage(Context context) {
        CellLayout page = new CellLayout(context);
        // The dock takes no widgets.
        page.dragBlocked = 1;
        if (launcher != null && launcher.deviceProfile != null) {
            page.setGridSize(launcher.deviceProfile.inv.widgetColumns,
                    LauncherHelper.getPrefsHolder().isTwoRowDockEnabled() ? 2 : 1);
        }
        return page;
    }

    /**
     * The paged dock's page indicator (HotseatPagedView.getPageIndicator); a one-page dock has no
     * paged view, so it gets an unattached one, as a paged view without an indicator does.
     */
    public PageIndicatorView getIndicator() {
        return pagedView != null ? pagedView.getPageIndicator() : new PageIndicatorView(getContext());
    }

    /** The view that holds the dock's icons. */
    public View getContentView() {
        return content;
    }

    /** The dock's page, compared with the workspace's current page. */
    public CellLayout getCurrentPage() {
        return pagedView == null ? content : (CellLayout) pagedView.getPageAt(pagedView.currentPage);
    }

    /** The dock's page that holds the items of screenId (the only page of a dock that does not page). */
    public CellLayout getPage(long screenId) {
        if (pagedView == null || screenId < 0 || screenId >= pagedView.getChildCount()) {
            return getCurrentPage();
        }
        return (CellLayout) pagedView.getPageAt((int) screenId);
    }

    /**
     * The dock holds one search bar: a bar added takes the place of the one it holds
     * (ProjektLauncher.onUpdateDock inflates it when the views are made and again when the launcher
     * is ready; the later one, from the settings as they are then, stays).
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (isSearchBar(child)) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (isSearchBar(getChildAt(i))) {
                    removeViewAt(i);
                }
            }
        }
        super.addView(child, index, params);
    }

    private static boolean isSearchBar(View view) {
        return view.getId() == R.id.search_container_hotseat || view.getId() == R.id.search_container_hotseat_google;
    }

    /** Takes the bound items off every page of the dock. */
    public void removeAllItems() {
        content.removeAllItems();
        for (int i = 1; pagedView != null && i < pagedView.getChildCount(); i++) {
            ((CellLayout) pagedView.getPageAt(i)).removeAllItems();
        }
    }
}
