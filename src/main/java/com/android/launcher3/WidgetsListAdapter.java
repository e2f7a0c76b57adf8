/*
 * Binds one row per widget section in the widget tray, each row's cell list holding widget cells
 * separated by dividers. Rows add child views on demand and hide surplus ones rather than removing
 * them, so any row can be rebound to a section of any size. updateCellBitmaps pushes a scroll flag
 * into visible cells, and binding reads it again; onViewRecycled clears cell content for reuse.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetImageView;
import com.android.launcher3.widget.WidgetsFullSheet;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;

/**
 * A RecyclerView Adapter that constructs the UI for the widget tray.
 */
public final class WidgetsListAdapter extends WidgetsAdapterBase {

    /**
     * Used for rendering widget previews.
     */
    public final StateManager previewLoader;
    public final LayoutInflater inflater;
    /**
     * One WidgetSection per adapter position; its size is the item count.
     */
    public final ArrayList sections = new ArrayList();
    /**
     * Pixel indent applied as start padding of each row's cell list.
     */
    public final int sectionIndent;
    public final LauncherMultiHelper sectionAdapter;
    public final WidgetsFullSheet clickListener;
    public final WidgetsFullSheet longClickListener;

    /**
     * Last scroll state from updateCellBitmaps, applied to cells when rows are bound.
     */
    public boolean isScrolling;

    public WidgetsListAdapter(
            Context context,
            LayoutInflater layoutInflater,
            StateManager previewLoader,
            LauncherComponentsHolder componentsHolder,
            WidgetsFullSheet clickListener,
            WidgetsFullSheet longClickListener) {
        super();
        inflater = layoutInflater;
        this.previewLoader = previewLoader;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        sectionIndent = context.getResources().getDimensionPixelSize(R.dimen.widget_section_indent);
        sectionAdapter = new LauncherMultiHelper(componentsHolder, 15, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetsViewHolder holder2 = (WidgetsViewHolder)holder;
        WidgetSection section = (WidgetSection)this.sections.get(position);
        List items = section.items;
        // Child views needed: one per item plus a divider between each pair, so 3 items need 3 + 2
        // = 5 and 0 items need 0, since max clamps the -1.
        int previousItems = items.size() + Math.max(0, items.size() - 1);
        ViewGroup cellList = holder2.cellList;
        int currentChildCount = cellList.getChildCount();
        if(previousItems > currentChildCount) {
            for(; currentChildCount < previousItems; ++currentChildCount) {
                // Odd indexes hold dividers and even ones hold cells, keeping the cell, divider,
                // cell order the bind loop relies on.
                if((currentChildCount & 1) == 1) {
                    View divider = inflater.inflate(R.layout.widget_list_divider, cellList, false);
                    StageInvoker invoker = new StageInvoker(ThemeStateHolder.themeStateFlow, 2);
                    int color = (Integer) ArrayUtils.first(invoker);
                    divider.setBackgroundColor(color);
                    cellList.addView(divider);
                } else {
                    WidgetCell cell = (WidgetCell)inflater
                            .inflate(R.layout.widget_cell, cellList, false);
                    TextView nameView = cell.findViewById(R.id.widget_name);
                    TextView dimsView = cell.findViewById(R.id.widget_dims);
                    int textColor = (Integer) ArrayUtils.first(ThemeStateHolder.provideSystemTheme());
                    nameView.setTextColor(textColor);
                    dimsView.setTextColor(textColor);
                    dimsView.setAlpha(0.78f);
                    cell.setOnClickListener(clickListener);
                    cell.setOnLongClickListener(longClickListener);
                    cellList.addView(cell);
                }
            }
        } else if(previousItems < currentChildCount) {
            // Surplus children from a larger section are hidden, not removed; e.g. 5 children
            // bound to 2 items (3 needed) hide indexes 3 and 4, which a later bind can show again.
            for(; previousItems < currentChildCount; ++previousItems) {
                View child = cellList.getChildAt(previousItems);
                child.setVisibility(View.GONE);
            }
        }

        holder2.helper.bindPackageInfo(section.packageInfo);

        for(int position2 = 0; position2 < items.size(); ++position2) {
            // Item i sits at child index 2 * i, and its leading divider at 2 * i - 1.
            int dividerPos = position2 * 2;
            WidgetCell cell = (WidgetCell)cellList.getChildAt(dividerPos);
            WidgetListItem item = (WidgetListItem)items.get(position2);
            cell.bind(item, previewLoader);
            boolean scrolling = isScrolling;
            // Syncs the cell with the adapter's scroll flag; when scrolling has stopped the cached
            // bitmap is recycled and cleared, matching updateCellBitmaps.
            if(cell.cellScrolling != scrolling) {
                cell.cellScrolling = scrolling;
                if(!scrolling && cell.cachedBitmap != null) {
                    cell.recycleBitmap(cell.cachedBitmap);
                    cell.cachedBitmap = null;
                }
            }

            cell.refreshPreview();
            // Visibility is set explicitly because this child may have been hidden by an earlier
            // bind with fewer items.
            cell.setVisibility(View.VISIBLE);

            if(position2 > 0) {
                View divider = cellList.getChildAt(dividerPos - 1);
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup)inflater
                .inflate(R.layout.widgets_list_row_view, parent, false);
        View cellList = view.findViewById(R.id.widgets_cell_list);
        // Start padding is the section indent, end padding 1 pixel, top and bottom zero.
        cellList.setPaddingRelative(sectionIndent, 0, 1, 0);
        return new WidgetsViewHolder(view);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        WidgetsViewHolder holder2 = (WidgetsViewHolder)holder;
        // Returning true tells RecyclerView to recycle the holder even though its view still has
        // transient state.
        return true;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemCount() { return sections.size(); }

    /**
     * Stores the new scroll state first so later binds use it, then walks every attached row and
     * each of its WidgetCell children, skipping dividers, to apply it at once.
     */
    public final void updateCellBitmaps(RecyclerView recyclerView, boolean scrolling) {
        isScrolling = scrolling;

        for(int previousHighestCount = recyclerView.getChildCount() - 1; previousHighestCount >= 0; --previousHighestCount) {
            WidgetsViewHolder holder = (WidgetsViewHolder)recyclerView.getChildViewHolder(recyclerView.getChildAt(previousHighestCount));

            for(int childCount = holder.cellList.getChildCount() - 1; childCount >= 0; --childCount) {
                View view = holder.cellList.getChildAt(childCount);
                if(view instanceof WidgetCell) {
                    WidgetCell cell = (WidgetCell)view;
                    boolean _scrolling = this.isScrolling;
                    if(cell.cellScrolling != _scrolling) {
                        cell.cellScrolling = _scrolling;
                        // Turning scrolling off releases each cell's cached bitmap; turning it on
                        // only flips the flag.
                        if(!_scrolling && cell.cachedBitmap != null) {
                            cell.recycleBitmap(cell.cachedBitmap);
                            cell.cachedBitmap = null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        WidgetsViewHolder holder2 = (WidgetsViewHolder)holder;
        int childCount = holder2.cellList.getChildCount();

        // Widget cells sit at even positions, dividers at odd ones
        for(int position = 0; position < childCount; position += 2) {
            WidgetCell cell = (WidgetCell)holder2.cellList.getChildAt(position);
            // Cancels any running preview animation before the icon and badge are cleared.
            cell.preview.animate().cancel();
            WidgetImageView previewView = cell.preview;
            previewView.icon = null;
            previewView.badge = null;
            previewView.invalidate();
            cell.nameView.setText(null);
            cell.dimsView.setText(null);
            // A pending preview signal is cancelled and dropped so the cell holds no request from
            // its previous binding.
            if(cell.previewSignal != null) {
                cell.previewSignal.cancel();
                cell.previewSignal = null;
            }
        }
    }
}
