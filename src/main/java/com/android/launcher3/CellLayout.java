package com.android.launcher3;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.HashMap;

import projekt.launcher.R;
import projekt.launcher.views.HotseatPagedView;

/**
 * One page of the workspace (or the dock): a grid of countX by countY cells. Its items sit in a
 * child container, each placed by its LayoutParams (cell and span); occupancy records which cells
 * are taken, so an item is only added where its cells are free and removing it frees them.
 */
public class CellLayout extends ViewGroup {
    public int countX;
    public int countY;
    public int cellWidth;
    public int cellHeight;
    public Occupancy occupancy;
    public final ItemContainer shortcutsContainer;
    /** The launcher's drag layer (bindDragLayer). */
    public View dragLayer;
    /** A widget waits to be dropped here (Launcher3's dropPending): the page is kept while it does. */
    public boolean requestPending;
    /** The animations that move items to new cells, by the items' layout params. */
    public final HashMap<LayoutParams, Animator> runningAnimators = new HashMap<>();
    /** Scale and bounds of the cells that animate a drop outline. */
    public final float[] scales = new float[4];
    public final Rect[] cellRects = new Rect[4];
    /**
     * The folder leave-behind: while a folder of this page stands open, a small circle in its
     * icon's cell (cellX, radius) in place of the icon (FolderAnimatorListener sets it up).
     */
    public final DragSession dragSession = new DragSession();
    /**
     * The folder backgrounds drawn in this page's cells (Launcher3's mFolderBackgrounds): a DragSession joins
     * in its delegateDrawing and leaves at the end of its scale back to rest (DispatchingRunnable
     * kind 20).
     */
    public final ArrayList<DragSession> dragSessions = new ArrayList<>();
    /** Non-zero where an accessible drag may not put a widget (Launcher3's !acceptsWidget()). */
    public int dragBlocked;
    /** The cell a drag is over (-1, -1 when none). */
    public final int[] dragCell = {-1, -1};
    /** The fades of the drop outlines in cellRects (their alphas in scales); dragOutlineCurrent is the latest. */
    public final ToggleAnimator[] dragOutlineAnims = new ToggleAnimator[4];
    public int dragOutlineCurrent;
    /**
     * A tint for the whole page (set while the page itself is dragged, RevealDrawable), or null. While
     * set, the page draws its items through primaryLayer and the folder leave-behind through
     * secondaryLayer, both carrying the filter.
     */
    public ColorFilter colorFilter;
    public final Paint primaryLayer = new Paint();
    public final Paint secondaryLayer = new Paint();
    /** The cells' drop targets while an accessible drag runs (Launcher3's mTouchHelper). */
    public PageMoveAction touchHelper;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        for (int i = 0; i < cellRects.length; i++) {
            cellRects[i] = new Rect();
            ToggleAnimator outline = new ToggleAnimator();
            outline.duration = 900;
            outline.targetValue = 1f;
            outline.animator = ValueAnimator.ofFloat(0f, 0f);
            outline.animator.setDuration(outline.duration);
            outline.animator.addUpdateListener(new CellAnimationUpdateListener(this, outline, i));
            dragOutlineAnims[i] = outline;
        }
        shortcutsContainer = new ItemContainer(context);
        addView(shortcutsContainer);
        setGridSize(4, 5);
    }

    /**
     * Turns the accessible drag on or off for this page (Launcher3's enableAccessibleDrag): while it
     * is on, the cells are drop targets that talkback reads out, a folder page's (dragType 1) or a
     * workspace page's (2); off, the page and its items leave the accessibility tree.
     */
    public void setAccessibilityEnabled(int dragType, boolean enable) {
        if (!enable) {
            ViewCompat.setAccessibilityDelegate(this, null);
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            shortcutsContainer.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            if (dragType == 2 && !(touchHelper instanceof CellLayoutAccessibilityHelper)) {
                touchHelper = new CellLayoutAccessibilityHelper(this);
            } else if (dragType == 1 && !(touchHelper instanceof FolderPageMoveAction)) {
                touchHelper = new FolderPageMoveAction(this);
            }
            ViewCompat.setAccessibilityDelegate(this, touchHelper);
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            shortcutsContainer.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (getParent() != null) {
            getParent().notifySubtreeAccessibilityStateChanged(this, this,
                    AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        }
    }

    /**
     * The dock's content (Hotseat.content, the paged dock's first page) hands the page indicator
     * choice on to the paged dock (INFERENCE: the first commit's dock content is its paged view).
     */
    public void bindDragLayer(View dragLayer, boolean showIndicator) {
        this.dragLayer = dragLayer;
        if (getParent() instanceof HotseatPagedView) {
            ((HotseatPagedView) getParent()).bindDragLayer(dragLayer, showIndicator);
        }
    }

    /** Resizes the grid; every cell is free afterwards until the items are marked again. */
    public void setGridSize(int x, int y) {
        countX = x;
        countY = y;
        occupancy = new Occupancy(x, y);
        for (int i = 0; i < shortcutsContainer.getChildCount(); i++) {
            View child = shortcutsContainer.getChildAt(i);
            markCellsForView(child, true);
        }
        requestLayout();
    }

    public boolean isOccupied(int x, int y) {
        if (x < 0 || y < 0 || x >= countX || y >= countY) {
            throw new IllegalArgumentException("Position " + x + "," + y + " is outside the grid");
        }
        return occupancy.occupied[x][y];
    }

    /**
     * Adds the view at its cell when the span lies inside the grid and, if markCells, its cells are
     * free; returns whether it was added.
     */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams lp,
            boolean markCells) {
        if (lp.cellX < 0 || lp.cellY < 0 || lp.cellHSpan < 1 || lp.cellVSpan < 1
                || lp.cellX + lp.cellHSpan > countX || lp.cellY + lp.cellVSpan > countY) {
            return false;
        }
        if (markCells && !occupancy.canPlace(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan)) {
            return false;
        }
        if (childId != View.NO_ID) {
            child.setId(childId);
        }
        shortcutsContainer.addView(child, index, lp);
        if (markCells) {
            markCellsForView(child, true);
        }
        return true;
    }

    /**
     * The first free cell, row by row, where a span fits, written to cellXY; false when there is
     * none.
     */
    public boolean findCellForSpan(int[] cellXY, int spanX, int spanY) {
        for (int y = 0; y + spanY <= countY; y++) {
            for (int x = 0; x + spanX <= countX; x++) {
                if (occupancy.canPlace(x, y, spanX, spanY)) {
                    cellXY[0] = x;
                    cellXY[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves an item view to another cell over duration ms, after delay ms. adjustOccupied moves its
     * mark in the occupancy too; permanent also writes the new cell into the item in the view's
     * tag. Returns false when the view is not one of this layout's items.
     */
    public boolean animateChildToPosition(View child, int cellX, int cellY, int duration, int delay,
            boolean permanent, boolean adjustOccupied) {
        if (child.getParent() != shortcutsContainer) {
            return false;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Animator running = runningAnimators.remove(lp);
        if (running != null) {
            running.cancel();
        }
        int oldX = lp.x;
        int oldY = lp.y;
        if (adjustOccupied) {
            occupancy.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
            occupancy.markCells(cellX, cellY, lp.cellHSpan, lp.cellVSpan, true);
        }
        lp.cellX = cellX;
        lp.cellY = cellY;
        if (permanent && child.getTag() instanceof ItemInfo) {
            ItemInfo info = (ItemInfo) child.getTag();
            info.cellX = cellX;
            info.cellY = cellY;
        }
        lp.settled = true;
        lp.setup(cellWidth, cellHeight);
        int newX = lp.x;
        int newY = lp.y;
        lp.x = oldX;
        lp.y = oldY;
        if (oldX == newX && oldY == newY) {
            return true;
        }
        lp.settled = false;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        runningAnimators.put(lp, animator);
        animator.addUpdateListener(new IconAnimationUpdater(lp, oldX, newX, oldY, newY, child));
        animator.addListener(new LayoutAnimationListener(this, lp, child));
        animator.start();
        return true;
    }

    public void markCellsForView(View view, boolean occupied) {
        if (view == null || !(view.getLayoutParams() instanceof LayoutParams)) {
            return;
        }
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        occupancy.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, occupied);
    }

    /** Removes an item view (from the item container) and frees its cells. */
    @Override
    public void removeView(View view) {
        if (view != null && view.getParent() == shortcutsContainer) {
            markCellsForView(view, false);
            shortcutsContainer.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    public void removeAllItems() {
        occupancy.clear();
        shortcutsContainer.removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerW = width - getPaddingLeft() - getPaddingRight();
        int innerH = height - getPaddingTop() - getPaddingBottom();
        cellWidth = countX > 0 ? innerW / countX : 0;
        cellHeight = countY > 0 ? innerH / countY : 0;
        shortcutsContainer.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        shortcutsContainer.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(),
                b - t - getPaddingBottom());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (DragSession session : dragSessions) {
            int saved = canvas.save();
            canvas.translate(getPaddingLeft() + session.cellX * cellWidth,
                    getPaddingTop() + session.radius * cellHeight);
            session.drawFill(canvas);
            if (!session.isClipping) {
                session.drawStroke(canvas);
            }
            canvas.restoreToCount(saved);
        }
        if (dragSession.folderIcon != null) {
            int overlay = colorFilter != null ? canvas.saveLayer(null, secondaryLayer) : canvas.save();
            canvas.translate(getPaddingLeft() + dragSession.cellX * cellWidth,
                    getPaddingTop() + dragSession.radius * cellHeight);
            dragSession.drawOverlay(canvas);
            canvas.restoreToCount(overlay);
        }
        int items = colorFilter != null ? canvas.saveLayer(null, primaryLayer) : -1;
        super.dispatchDraw(canvas);
        if (items >= 0) {
            canvas.restoreToCount(items);
        }
    }

    /** How an empty cell is read out as a drop target: its row and column, from one. */
    public String getEmptyCellDescription(int x, int y) {
        return getContext().getString(R.string.move_to_empty_cell, y + 1, x + 1);
    }

    /** Takes the folder leave-behind away (its folder closed). */
    public void clearFolderLeaveBehind() {
        dragSession.folderIcon = null;
        invalidate();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, 1, 1);
    }

    /** Holds the items of a CellLayout and places each at its cell. */
    public final class ItemContainer extends ViewGroup {
        public ItemContainer(Context context) {
            super(context);
        }

        /** The item covering cell (x, y), or null. */
        public View getChildAt(int x, int y) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                if (lp.cellX <= x && x < lp.cellX + lp.cellHSpan
                        && lp.cellY <= y && y < lp.cellY + lp.cellVSpan) {
                    return child;
                }
            }
            return null;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                lp.setup(cellWidth, cellHeight);
                child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
            }
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p instanceof CellLayout.LayoutParams;
        }
    }

    /**
     * Where an item sits: its cell and span, and the pixel position computed from them (x, y),
     * which animations move while settled is false.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;
        public int x;
        public int y;
        /** False while an animation moves the item; x and y are then left to the animation. */
        public boolean settled = true;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            cellX = source.cellX;
            cellY = source.cellY;
            cellHSpan = source.cellHSpan;
            cellVSpan = source.cellVSpan;
        }

        /** Computes size and, unless an animation runs, position from the cell size. */
        public void setup(int cellWidth, int cellHeight) {
            width = cellHSpan * cellWidth - leftMargin - rightMargin;
            height = cellVSpan * cellHeight - topMargin - bottomMargin;
            if (settled) {
                x = cellX * cellWidth + leftMargin;
                y = cellY * cellHeight + topMargin;
            }
        }
    }
}
