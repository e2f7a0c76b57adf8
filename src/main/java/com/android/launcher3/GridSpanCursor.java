/*
 * Hands out views row by row for a layout pass. When views holds a scrap list, a view whose row
 * matches currentRow is taken from it, and currentRow then jumps to the nearest remaining row in
 * the stride direction. With no list, each view comes from the recycler and currentRow simply
 * advances by stride.
 */
package com.android.launcher3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class GridSpanCursor {
    public List<RecyclerView.ViewHolder> views;
    public int spanIndex;
    public int spanCount;
    public int spanEnd;
    public int spanStart;
    public boolean isFullSpan;
    public int lastRow;
    public int currentRow;
    public int rowIndex;
    public boolean isLoaded;
    public int stride;
    public int rowCount;

    // Moves currentRow to the nearest remaining row ahead in the stride direction, or -1 if there is none.
    public final void updateRowCursor(View view) {
        int size = this.views.size();
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View child = this.views.get(i).itemView;
            LayoutParamsBase lp = (LayoutParamsBase) child.getLayoutParams();
            // The excluded view is the one just handed out, so it cannot be chosen again.
            if (child != view && !lp.spanInfo.isRemoved()) {
                // Multiplying by stride makes rows ahead positive in either direction: with
                // currentRow 5 and stride -1, row 3 gives 2 and row 7 gives -2, which is skipped.
                int distance = (lp.spanInfo.getRow() - this.currentRow) * this.stride;
                if (distance >= 0 && distance < nearestDistance) {
                    nearest = child;
                    // No row can be closer than distance 0, so the search stops early.
                    if (distance == 0) {
                        break;
                    }
                    nearestDistance = distance;
                }
            }
        }
        if (nearest == null) {
            this.currentRow = -1;
        } else {
            this.currentRow = ((LayoutParamsBase) nearest.getLayoutParams()).spanInfo.getRow();
        }
    }

    public final View findViewForRow(RecyclerView.Recycler recycler) {
        if (this.views != null) {
            for (int i = 0; i < this.views.size(); i++) {
                View child = this.views.get(i).itemView;
                LayoutParamsBase lp = (LayoutParamsBase) child.getLayoutParams();
                if (!lp.spanInfo.isRemoved() && this.currentRow == lp.spanInfo.getRow()) {
                    updateRowCursor(child);
                    return child;
                }
            }
            // A scrap list with no row matching currentRow yields null; the recycler is not used
            // then.
            return null;
        }
        RecyclerView.ViewHolder vh = recycler.pLjd6MkMHNPcFZr6OEL1(Long.MAX_VALUE, this.currentRow);
        int row = this.currentRow;
        // currentRow advances only after the fetch, so the returned view belongs to the old row.
        this.currentRow = this.stride + row;
        return vh.itemView;
    }
}
