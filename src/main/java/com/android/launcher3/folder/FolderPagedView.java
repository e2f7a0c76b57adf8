package com.android.launcher3.folder;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.CellLayout;
import com.android.launcher3.GridProfile;
import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

/**
 * The items of an open folder, page by page. Every page is a CellLayout of countX by countY cells;
 * an item's rank gives its page and cell (reading order, mirrored for right-to-left).
 */
public class FolderPagedView extends ViewGroup {
    public int countX;
    public int countY;
    public int itemsPerPage;
    public int pageCount;
    public int currentPage;
    public final boolean isRtl;
    /** The pending move of each item view that is being rearranged. */
    public final ArrayMap<View, Runnable> childMap = new ArrayMap<>();
    private final ArrayList<CellLayout> pages = new ArrayList<>();

    public FolderPagedView(Context context) {
        this(context, null);
    }

    public FolderPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The grid for count items, growing from countX by countY up to maxCountX by maxCountY (a full
     * page once count reaches maxItemsPerPage) and never larger than count needs; out gets the
     * columns and rows.
     */
    public static void computeLayout(int count, int countX, int countY, int maxCountX, int maxCountY,
            int maxItemsPerPage, int[] out) {
        int gridX = countX;
        int gridY = countY;
        boolean done = count >= maxItemsPerPage;
        if (done) {
            gridX = maxCountX;
            gridY = maxCountY;
        }
        while (!done) {
            int oldX = gridX;
            int oldY = gridY;
            if (gridX * gridY < count) {
                // Too small: add a column while columns do not outnumber rows, else a row.
                if ((gridX <= gridY || gridY == maxCountY) && gridX < maxCountX) {
                    gridX++;
                } else if (gridY < maxCountY) {
                    gridY++;
                }
                if (gridY == 0) {
                    gridY++;
                }
            } else if ((gridY - 1) * gridX >= count && gridY >= gridX) {
                gridY = Math.max(0, gridY - 1);
            } else if ((gridX - 1) * gridY >= count) {
                gridX = Math.max(0, gridX - 1);
            }
            done = gridX == oldX && gridY == oldY;
        }
        out[0] = gridX;
        out[1] = gridY;
    }

    /** Sets the size of every page. */
    public void setGridSize(int countX, int countY) {
        this.countX = countX;
        this.countY = countY;
        itemsPerPage = countX * countY;
        for (CellLayout page : pages) {
            page.setGridSize(countX, countY);
        }
    }

    private CellLayout pageAt(int index) {
        while (pages.size() <= index) {
            CellLayout page = new CellLayout(getContext());
            page.setGridSize(countX, countY);
            pages.add(page);
            addView(page);
        }
        pageCount = pages.size();
        return pages.get(index);
    }

    /** Puts the item's view at the page and cell its rank gives, and writes them into the item. */
    public void placeItem(View view, ShortcutInfo item, int rank) {
        int perPage = Math.max(1, itemsPerPage);
        int pageIndex = rank / perPage;
        int pos = rank % perPage;
        int cellX = pos % countX;
        int cellY = pos / countX;
        if (isRtl) {
            cellX = countX - cellX - 1;
        }
        item.rank = rank;
        item.cellX = cellX;
        item.cellY = cellY;
        CellLayout.LayoutParams lp = view.getLayoutParams() instanceof CellLayout.LayoutParams
                ? (CellLayout.LayoutParams) view.getLayoutParams()
                : new CellLayout.LayoutParams(cellX, cellY, 1, 1);
        lp.cellX = cellX;
        lp.cellY = cellY;
        lp.cellHSpan = 1;
        lp.cellVSpan = 1;
        pageAt(pageIndex).addViewToCellLayout(view, -1, View.NO_ID, lp, true);
    }

    /**
     * Lays the item views out again in list's order (Launcher3's arrangeChildren): the grid is fitted
     * to itemCount, every view leaves its page and goes to the page and cell of its place in list,
     * and the pages left empty after them go; with saveChanges its item keeps that rank and cell.
     */
    public void arrangeChildren(int itemCount, ArrayList<View> list, boolean saveChanges) {
        for (CellLayout page : pages) {
            page.shortcutsContainer.removeAllViews();
        }
        GridProfile grid = Launcher.getLauncher(getContext()).deviceProfile.inv;
        int[] size = new int[2];
        computeLayout(itemCount, 1, 1, grid.columns, grid.rows, grid.columns * grid.rows, size);
        setGridSize(size[0], size[1]);
        for (int rank = 0; rank < list.size(); rank++) {
            View view = list.get(rank);
            ShortcutInfo item = (ShortcutInfo) view.getTag();
            int oldRank = item.rank;
            int oldCellX = item.cellX;
            int oldCellY = item.cellY;
            placeItem(view, item, rank);
            if (!saveChanges) {
                item.rank = oldRank;
                item.cellX = oldCellX;
                item.cellY = oldCellY;
            }
        }
        // the pages past the last item's page go (Launcher3's "Remove extra views")
        int usedPages = (list.size() + Math.max(1, itemsPerPage) - 1) / Math.max(1, itemsPerPage);
        while (pages.size() > usedPages) {
            removeView(pages.remove(pages.size() - 1));
        }
        pageCount = pages.size();
        setCurrentPage(currentPage);
    }

    /** Ends the items' running moves at once: each lands where its move was taking it. */
    public void prepareReorder() {
        ArrayMap<View, Runnable> pending = new ArrayMap<>(childMap);
        for (int i = 0; i < pending.size(); i++) {
            pending.keyAt(i).animate().cancel();
            pending.valueAt(i).run();
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        currentPage = Math.max(0, Math.min(page, Math.max(0, pageCount - 1)));
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == currentPage ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (CellLayout page : pages) {
            page.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (CellLayout page : pages) {
            page.layout(0, 0, r - l, b - t);
        }
    }
}
