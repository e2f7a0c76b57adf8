package com.android.launcher3.folder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.BindSession;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.DragOrigin;
import com.android.launcher3.FadeRevealAnimatorListener;
import com.android.launcher3.FolderActionHost;
import com.android.launcher3.FolderAnimatorListener;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.FolderRunnable;
import com.android.launcher3.GridProfile;
import com.android.launcher3.IconStyleHelper;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemPositionComparator;
import com.android.launcher3.Launcher;
import com.android.launcher3.ModelWriter;
import com.android.launcher3.PackageObserverRegistry;
import com.android.launcher3.ResultDispatcher;
import com.android.launcher3.RevealAnimator;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.dragndrop.DragController;
import com.android.launcher3.pageindicators.PageIndicatorDots;

import java.util.ArrayList;
import java.util.Collections;

import projekt.launcher.R;

/**
 * The open folder: a panel over the workspace that shows a folder's items in order. Its folder
 * icon opens it (animateOpen puts it in the launcher's drag layer); close takes it away again.
 */
public class Folder extends LinearLayout implements View.OnLongClickListener, DragOrigin {
    /** Orders a folder's items by rank, then row, then column. */
    public static final ItemPositionComparator ITEM_POS_COMPARATOR = new ItemPositionComparator();
    public static final Rect sTempRect = new Rect();
    /** How long the folder takes to open or close, in ms. */
    public static final int ANIMATION_DURATION = 200;
    public static final int STATE_NONE = 0;
    public static final int STATE_ANIMATING = 1;
    public static final int STATE_OPEN = 2;

    public Launcher launcher;
    public FolderInfo folderInfo;
    public FolderIcon folderIcon;
    public final TextView titleView;
    /** Set while the folder's name is being edited (Launcher3's mIsEditingName). */
    public boolean ignoreClose;
    /** The launcher's drag controller (Launcher3's mDragController). */
    public DragController touchController;
    /** The items' pages; made again by refresh. */
    public FolderPagedView contentView;
    /** The page dots under the pages, shown when there is more than one page. */
    public final PageIndicatorDots pageIndicator;
    /** The item views, in rank order. */
    public final ArrayList<View> itemViews = new ArrayList<>();
    /** The items collected with their views (FolderReorderAnimator.acceptDrop). */
    public final ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
    /** The folder's elevation animation (inference: only TypedAnimatorListener type 3's end names it, clearing it). */
    public Animator elevationAnimator;
    /**
     * The rank a drag over the open folder left empty and the rank it aims at (Launcher3's
     * mEmptyCellRank and mTargetRank): a reorder moves the items between them.
     */
    public int currentPosition;
    public int targetPosition;
    /** STATE_NONE while closed, STATE_ANIMATING while it opens, STATE_OPEN once open. */
    public int state = STATE_NONE;
    /** The folder's actions under its title (the sort button). */
    public final FolderActionHost actionHost;
    /** Set once the items were laid out again (a sort): itemViews is put back in rank order when read. */
    public boolean mItemsInvalidated;

    public Folder(Context context) {
        this(context, null);
    }

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new FolderPagedView(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        pageIndicator = new PageIndicatorDots(context);
        addView(pageIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        addView(titleView);
        // the title's font (ResultDispatcher.onTypefaceReady). INFERENCE: the secondary medium font, the one
        // TypefaceCallback loader no file calls; the kind (1) is read only by onResult, which no loader calls
        PackageObserverRegistry.loadSecondaryMediumTypeface(context, new ResultDispatcher(1, this));
        actionHost = new FolderActionHost(this);
        addView(actionHost);
    }

    /** Shows info's items; icon is the folder icon that opens this folder. */
    public void bind(FolderInfo info, FolderIcon icon) {
        launcher = Launcher.getLauncher(getContext());
        touchController = launcher.dragController;
        folderInfo = info;
        folderIcon = icon;
        refresh();
    }

    public ArrayList<View> getItemViews() {
        if (mItemsInvalidated) {
            itemViews.sort((a, b) -> Integer.compare(((ItemInfo) a.getTag()).rank, ((ItemInfo) b.getTag()).rank));
            mItemsInvalidated = false;
        }
        return itemViews;
    }

    /** Writes each item's rank and cell into its favourites row (after the items were laid out again). */
    public void saveItemOrder() {
        ModelWriter writer = new ModelWriter(getContext());
        for (View view : getItemViews()) {
            writer.updateItemInDatabase((ItemInfo) view.getTag());
        }
    }

    /**
     * Items were taken out of the folder (Launcher3's onRemove): a folder left with one item or none
     * closes and is replaced by that item at its cell (FolderRunnable, mode 0).
     */
    public void onRemove() {
        if (folderInfo.contents.size() <= 1) {
            close(false);
            new FolderRunnable(this, 0).run();
        }
    }

    /** A long press on an item picks it up to drag it out (Launcher3's Folder.startDrag: beginDragShared). */
    @Override
    public boolean onLongClick(View v) {
        if (v.getTag() instanceof ShortcutInfo) {
            launcher.workspace.startDragController(v, this, new BindSession(), false);
        }
        return true;
    }

    /**
     * The dragged item was placed elsewhere (Launcher3's onDropCompleted): it leaves the folder, which
     * closes; a folder left with one item gives its cell to it (onRemove). A failed drop leaves it in.
     */
    @Override
    public void onDropCompleted(View target, RevealAnimator dragObject, boolean success) {
        if (success && dragObject.item instanceof ShortcutInfo && folderInfo.contents.contains(dragObject.item)) {
            folderInfo.remove((ShortcutInfo) dragObject.item, false);
            close(false);
            onRemove();
        }
    }

    /** Shows the name's hint again in the title (Launcher3's doneEditingFolderName). */
    public void restoreHint() {
        titleView.setHint(R.string.folder_hint_text);
    }

    /**
     * Shows the folder's title and its items in rank order, on a grid that fits them: no larger
     * than the workspace grid, with more pages for the rest.
     */
    public void refresh() {
        titleView.setText(folderInfo.title);
        removeView(contentView);
        contentView = new FolderPagedView(getContext());
        addView(contentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        itemViews.clear();
        ArrayList<ShortcutInfo> items = new ArrayList<>(folderInfo.contents);
        Collections.sort(items, ITEM_POS_COMPARATOR);
        GridProfile grid = Launcher.getLauncher(getContext()).deviceProfile.inv;
        int[] size = new int[2];
        FolderPagedView.computeLayout(items.size(), 1, 1, grid.columns, grid.rows,
                grid.columns * grid.rows, size);
        contentView.setGridSize(size[0], size[1]);
        for (int rank = 0; rank < items.size(); rank++) {
            BubbleTextView view = new BubbleTextView(getContext());
            view.displayInFolder = true;
            view.applyItemState(items.get(rank), false);
            IconStyleHelper.applyStyle(view, true); // the folder label settings, as on the desktop and dock
            // a tap runs the item as on the home screen; a long press picks it up (Launcher3's createNewView)
            view.setOnClickListener(Launcher.getLauncher(getContext()).itemClickListener);
            view.setOnLongClickListener(this);
            contentView.placeItem(view, items.get(rank), rank);
            itemViews.add(view);
        }
        contentView.setCurrentPage(0);
        pageIndicator.setPageCount(contentView.pageCount);
        pageIndicator.setVisibility(contentView.pageCount > 1 ? VISIBLE : GONE);
    }

    /**
     * Opens the folder over the workspace, in the launcher's drag layer: it fades in while its
     * icon leaves a small circle behind in its cell (FolderAnimatorListener, mode 1). The first
     * time a folder with several pages opens, its page dots grow in after (FadeRevealAnimatorListener).
     */
    public void animateOpen() {
        if (getParent() != null) {
            return;
        }
        launcher = Launcher.getLauncher(getContext());
        refresh();
        launcher.dragLayer.addView(this);
        state = STATE_ANIMATING;
        ObjectAnimator open = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        open.setDuration(ANIMATION_DURATION);
        open.addListener(new FolderAnimatorListener(this, 1));
        // the first open of a folder with several pages grows its page dots in once it ends
        if (contentView.pageCount > 1 && !folderInfo.hasOption(FolderInfo.FLAG_MULTI_PAGE_ANIMATION)) {
            pageIndicator.prepareEntryAnimation();
            open.addListener(new FadeRevealAnimatorListener(this, true));
        }
        open.start();
    }

    /** Closes the folder; animated, it fades out first (FolderAnimatorListener, mode 0). */
    public void close(boolean animate) {
        if (!animate || getParent() == null) {
            completeClose(false);
            return;
        }
        ObjectAnimator close = ObjectAnimator.ofFloat(this, View.ALPHA, getAlpha(), 0f);
        close.setDuration(ANIMATION_DURATION);
        close.addListener(new FolderAnimatorListener(this, 0));
        close.start();
    }

    /**
     * Takes the folder out of the drag layer; its icon shows its preview again in place of the
     * leave-behind.
     */
    public void completeClose(boolean wasAnimated) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        state = STATE_NONE;
        if (folderIcon != null) {
            folderIcon.visible = true;
            if (folderIcon.getLayoutParams() instanceof CellLayout.LayoutParams) {
                ((CellLayout.LayoutParams) folderIcon.getLayoutParams()).settled = true;
            }
            if (folderIcon.getParent() != null && folderIcon.getParent().getParent() instanceof CellLayout) {
                ((CellLayout) folderIcon.getParent().getParent()).clearFolderLeaveBehind();
            }
            folderIcon.invalidate();
        }
    }
}
