package com.android.launcher3;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.dragndrop.DragController;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.android.launcher3.widget.PendingAddWidgetInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The home screen's pages. Each page is a CellLayout filed under its screen id; screenOrder keeps
 * the ids in page order. While an item is dragged the workspace may add an extra empty page
 * (id -201) at the end; a drop on that page is refused, as nothing turns it into a saved page of
 * its own, and the page is dropped again when it stays empty.
 */
public class Workspace extends FocusHighlightView implements DragController.DragListener, OutlineListener {
    public static final long EXTRA_EMPTY_SCREEN_ID = -201L;

    public final HashMap<Long, CellLayout> workspaceScreens = new HashMap<>();
    public final ArrayList<Long> screenOrder = new ArrayList<>();
    /** Animations still to run for pages, in page order. */
    public final ArrayList<Runnable> pendingAnimations = new ArrayList<>();
    /** The cell a pending drop goes to. */
    public final int[] targetCell = new int[2];
    /** Keeps the extra empty page while an item that was dropped on it is being added. */
    public boolean deferRemoveExtraEmptyScreen;
    /** The page the default-page button compares with the current one (ClickAction's action 7). */
    public int defaultPage;
    /** The launcher's drag layer. */
    public View dragLayer;
    /** Whether a drag offers the extra empty page (the edit controls set it). */
    public boolean acceptsDrops = true;
    public DragController dragController;
    /** The launcher activity the workspace was inflated in (null outside an activity). */
    public final Activity launcher;
    /** The launcher that adds a dropped pending item (AddItemRunnable); null outside the launcher. */
    public final Launcher pendingItemHandler;
    /** The drag source ProjektLauncher.initViews sets up for the workspace. */
    public DragSource dragSource;
    /** Gets the taps on the workspace (WorkspaceTouchController sends them on). */
    public final WallpaperManager wallpaperManager;
    /** Moves the wallpaper with the pages as they scroll. */
    public final WallpaperReceiver wallpaperOffset;
    /** The page a dragged item is over, if any (the scrim leaves it undimmed). */
    public CellLayout currentLayout;
    /** The background growing under the icon a drag hovers over to make a folder (IconMoveTask). */
    public DragSession folderCreateSession;
    /** What the drag over the workspace would do on drop: 0 nothing, 1 create a folder. */
    public int dragMode;
    /** Reused for the workspace's place on screen. */
    public final int[] screenLocation = new int[2];
    // Touch state that WorkspaceTouchController reads (Launcher3 PagedView's touch state, 0 at
    // rest). This workspace changes pages by setCurrentScreen, with no scroller or page drag of
    // its own, so these keep their resting values unless something sets them.
    /** Set while the "hide_content" gesture has hidden the pages' items (GestureUtils). */
    public boolean contentHidden;
    /** The insets the drag layer hands on (Launcher3's PagedView mInsets; the spring-loaded state reads them). */
    public final Rect padding = new Rect();
    /** Whether the pages' layout is valid (Launcher3's PagedView mIsLayoutValid): false from requestLayout until the next layout. */
    public boolean forceMeasuredHeight;
    public int touchState;
    public boolean isDragInProgress;
    public boolean isAnimatingScroll;
    public boolean isTouchLocked;
    /** The workspace's page edit mode (GestureUtils edit_page). INFERENCE: read by the edit controller below. */
    public boolean isEditMode;
    /**
     * A page's pick-up in the page editor (ActionLongClickListener kind 2, Launcher3's startReordering):
     * the range of pages that may be picked up (computeBounds), set once a pick-up was asked for
     * (Launcher3's mReorderingStarted), the picked page's translation and left edge at pick-up, set
     * while the page is being moved (Launcher3's mIsReordering), and the page's drag as the drop
     * targets see it (its RevealDrawable tints the page).
     */
    public final int[] pageBounds = new int[2];
    public boolean animating;
    public float startTranslationY;
    public int startLeft;
    public boolean dragActive;
    public RevealAnimator revealAnimator;
    /** The running drag's pictures (a widget's or shortcut's from outside the home screen), or null. */
    public DragPreviewBase dragOutlineProvider;
    private boolean iconPackVisible;
    /** The context the page order is saved through (RemoveViewOnAnimationEnd; Launcher3 passes its launcher). INFERENCE. */
    public final Context screenIdGenerator = getContext();

    /** The launcher's icon pack overlay (R.id.icon_pack_view) is shown (GestureUtils show_iconpack). */
    public boolean isIconPackVisible() {
        return iconPackVisible;
    }

    /**
     * Shows or hides the launcher's icon pack overlay (R.id.icon_pack_view, which starts hidden). INFERENCE.
     * The home screen shows it through IconPackSetupCoroutine (the list of packs bound, then revealed).
     */
    public void setIconPackVisible(boolean visible) {
        iconPackVisible = visible;
        Launcher launcher = getStateHolder();
        if (visible && launcher instanceof ProjektLauncher) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(launcher),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new IconPackSetupCoroutine((ProjektLauncher) launcher, null));
            return;
        }
        View overlay = launcher.rootView.findViewById(R.id.icon_pack_view);
        if (overlay != null) {
            overlay.setAlpha(visible ? 1f : 0f);
            overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Starts (true) or ends an edit session: item touches are locked while editing. INFERENCE. */
    public void setFlag(boolean editing) {
        isTouchLocked = editing;
    }

    /** The launcher that holds the workspace's state manager (Launcher3 mLauncher.getStateManager()). */
    public Launcher getStateHolder() {
        return Launcher.getLauncher(getContext());
    }

    public WorkspaceEditController getController() {
        return new WorkspaceEditController(this);
    }

    public Workspace(Context context) {
        this(context, null);
    }

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        launcher = context instanceof Activity ? (Activity) context : null;
        pendingItemHandler = launcher instanceof Launcher ? (Launcher) launcher : null;
        wallpaperManager = WallpaperManager.getInstance(getContext());
        wallpaperOffset = new WallpaperReceiver(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        wallpaperOffset.setToken(getWindowToken());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        wallpaperOffset.setToken(null);
    }

    /** Each frame hands the pages' scroll to the wallpaper. */
    @Override
    public void computeScroll() {
        super.computeScroll();
        wallpaperOffset.sendPageCount();
    }

    /**
     * The feed overlay is fully shown (Launcher3's isOverlayShown): its scroll progress, which the
     * feed client sets (OverlayController), is 1.
     */
    public boolean isOverlayShown() {
        Launcher host = getStateHolder();
        return host instanceof ProjektLauncher && OverlayController.get((ProjektLauncher) host).getProgress() == 1f;
    }

    /** Whether the workspace is handling a touch gesture of its own. */
    public boolean isTouchActive() {
        return touchState != 0;
    }

    /**
     * Whether a tap on an item is taken now: not while the pages scroll or the launcher's state
     * changes (Launcher3's isFinishedSwitchingState).
     */
    public boolean isReadyForInteraction() {
        return !isAnimatingScroll && !getStateHolder().stateManager.animationState.animating;
    }

    /**
     * A tap on a page's empty cell while the pages are edited (the edit state the "edit_page" gesture
     * opens) ends the edit session and goes back to the home state.
     */
    public void onEmptyCellClicked() {
        isEditMode = false;
        setFlag(false);
        getController().visibility.setDragVisible(false, false);
        getStateHolder().stateManager.goToState(LauncherStates.DEFAULT_STATE);
    }

    /** Puts a widget's view at its cells, in its page or the dock (Launcher3's addInScreen). */
    public void applyWidgetInfo(View view, LauncherAppWidgetInfo info) {
        CellLayout layout = getStateHolder().getCellLayout(info.container, info.screenId);
        if (layout != null) {
            layout.addViewToCellLayout(view, -1, View.NO_ID,
                    new CellLayout.LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY), true);
        }
    }

    /**
     * A tap on the workspace in the edit state (WorkspaceTouchController: an UP within the touch slop):
     * a page picked up is put down (putDownPage); otherwise the tap is the current page's click, which
     * ends the edit (WorkspaceItemClickListener). INFERENCE: no file shows this body; the first commit
     * only calls it where Launcher3 ends a pending tap.
     */
    public void cancelPendingTap() {
        if (touchState == 4) {
            putDownPage();
            return;
        }
        touchState = 0;
        View page = getChildAt(currentPage);
        if (page != null) {
            page.performClick();
        }
    }

    /**
     * Puts a page picked up in the page editor (touch state 4, ActionLongClickListener kind 2) down
     * where it stands (Launcher3's onEndReordering): back to its size, the drop target bar fades out.
     * INFERENCE: the put-down mirrors the pick-up; the page's move among the pages stands in no file.
     */
    public void putDownPage() {
        touchState = 0;
        dragActive = false;
        revealAnimator = null;
        view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        view = null;
        View overlayView = ((DragLayer) dragLayer).getOverlayView();
        // Hidden again at full alpha: the drop target bar shows itself for item drags by visibility alone.
        overlayView.animate().alpha(0f).setDuration(175).setListener(new FadeInListener(overlayView))
                .withEndAction(() -> overlayView.setAlpha(1f)).start();
    }

    /** The end of a moved touch (WorkspaceTouchController sends it as CANCEL) also puts a picked-up page down. */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        int action = ev.getActionMasked();
        if (touchState == 4 && (action == android.view.MotionEvent.ACTION_UP
                || action == android.view.MotionEvent.ACTION_CANCEL)) {
            putDownPage();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void bindDragLayer(View dragLayer, boolean showIndicator) {
        this.dragLayer = dragLayer;
        super.bindDragLayer(dragLayer, showIndicator);
    }

    /**
     * The page indicator (R.id.page_indicator in the drag layer), found in bindDragLayer; with none
     * attached, a new unattached one, as the first commit's HotseatPagedView.getPageIndicator gives.
     */
    public View getPageIndicator() {
        return mPageIndicator == null ? new PageIndicatorView(getContext()) : mPageIndicator;
    }

    /**
     * The indicator follows the pages' scroll (INFERENCE: as the first commit's
     * HotseatPagedView.onScrollChanged feeds the dock's, in the workspace's mode).
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mPageIndicator instanceof PageIndicatorView) {
            ((PageIndicatorView) mPageIndicator).setMode(getChildCount(), IndicatorMode.WORKSPACE);
            ((PageIndicatorView) mPageIndicator).setScroll(getScrollX(), computeMaxScroll());
        }
        // The "fade on swipe" setting: each page's items fade by how far the page has moved out of
        // view (an inference: Launcher3's updatePageAlphaValues, which fades the adjacent pages).
        if (LauncherHelper.getPrefsHolder().isFadeOnDesktopSwipe()) {
            float width = Math.max(1, getMeasuredWidth());
            for (int i = 0; i < getChildCount(); i++) {
                View items = getChildAt(i) instanceof CellLayout ? ((CellLayout) getChildAt(i)).shortcutsContainer : null;
                if (items != null && items.getVisibility() == View.VISIBLE) {
                    items.setAlpha(1f - Math.min(1f, Math.abs(getScrollX() - getScrollForPage(i)) / width));
                }
            }
        }
    }

    /**
     * Puts the page indicator at the pages' current scroll as the spring-loaded state starts
     * (Launcher3 showPageIndicatorAtCurrentScroll; ShortcutAnimation kind 2).
     */
    public void prepareTransition() {
        if (mPageIndicator instanceof PageIndicatorView) {
            ((PageIndicatorView) mPageIndicator).setScroll(getScrollX(), computeMaxScroll());
        }
    }

    /** Gives the workspace its first page when it has none, and shows the first page. */
    public void initialize() {
        if (screenOrder.isEmpty()) {
            insertNewWorkspaceScreen(0, -1);
        }
        setCurrentScreen(0);
    }

    /** Goes back to the page saved in the state (under "launcher.current_screen"), if any. */
    public void restoreState(Bundle state) {
        if (state != null) {
            setCurrentScreen(state.getInt("launcher.current_screen", currentPage));
        }
    }

    /**
     * A drag brings the extra empty page at the end, so the item can go to a new page, and the
     * launcher enters the spring-loaded state (DragSource.stateTwo) while it runs (Launcher3:
     * "Always enter the spring loaded mode").
     */
    @Override
    public void onDragStart(ItemInfo item) {
        // a new drag removes the extra page at its end again (Launcher3's onDragStart)
        deferRemoveExtraEmptyScreen = false;
        if (acceptsDrops && !workspaceScreens.containsKey(EXTRA_EMPTY_SCREEN_ID)) {
            insertNewWorkspaceScreen(EXTRA_EMPTY_SCREEN_ID, -1);
        }
        if (launcher instanceof Launcher) {
            ((Launcher) launcher).stateManager.goToState(DragSource.stateTwo);
        }
    }

    /**
     * Sets what a drop would do; leaving folder creation (1) shrinks its background back to rest.
     */
    public void setDragMode(int mode) {
        if (mode == dragMode) {
            return;
        }
        if (mode != 1 && folderCreateSession != null) {
            folderCreateSession.animateAtCurrentCell();
        }
        dragMode = mode;
    }

    /**
     * The extra empty page goes again after the drag, unless an item dropped there keeps it, and
     * the launcher leaves the spring-loaded state for the home state (Launcher3's
     * exitSpringLoadedDragMode).
     */
    @Override
    public void onDragEnd() {
        if (!deferRemoveExtraEmptyScreen) {
            removeExtraEmptyScreen();
        }
        if (launcher instanceof Launcher && ((Launcher) launcher).isInState(DragSource.stateTwo)) {
            ((Launcher) launcher).stateManager.goToState(LauncherStates.DEFAULT_STATE);
        }
    }

    /** Removes the extra empty page while it holds no item (the first commit's RemoveQsbRunnable). */
    public void removeExtraEmptyScreen() {
        CellLayout page = workspaceScreens.get(EXTRA_EMPTY_SCREEN_ID);
        if (page != null && page.shortcutsContainer.getChildCount() == 0) {
            new RemoveQsbRunnable(this, page, false).run();
        }
    }

    /**
     * Asks op about each item view of the pages, in page order, then the dock's, until it answers
     * true (Launcher3's mapOverItems). With recurse, a folder's item views are asked in its place.
     */
    public void mapOverItems(boolean recurse, ItemOperator op) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (Long screenId : screenOrder) {
            if (workspaceScreens.get(screenId) != null) {
                layouts.add(workspaceScreens.get(screenId));
            }
        }
        if (launcher instanceof Launcher && ((Launcher) launcher).hotseat != null) {
            layouts.add(((Launcher) launcher).hotseat.getCurrentPage());
        }
        for (CellLayout layout : layouts) {
            for (int i = 0; i < layout.shortcutsContainer.getChildCount(); i++) {
                View item = layout.shortcutsContainer.getChildAt(i);
                if (recurse && item instanceof FolderIcon && ((FolderIcon) item).folder != null) {
                    for (View child : ((FolderIcon) item).folder.getItemViews()) {
                        if (op.evaluate((ItemInfo) child.getTag(), child)) {
                            return;
                        }
                    }
                } else if (op.evaluate(item.getTag() instanceof ItemInfo ? (ItemInfo) item.getTag() : null, item)) {
                    return;
                }
            }
        }
    }

    /**
     * Takes every item view the matcher takes off the pages and the dock, and the matching items out
     * of the folders (Launcher3's removeItemsByMatcher); their rows are the model writer's to delete.
     * A folder left with one item or none gives its place to that item (Folder.onRemove).
     */
    public void refresh(UpdateTask matcher) {
        ArrayList<View> removed = new ArrayList<>();
        ArrayList<FolderIcon> folders = new ArrayList<>();
        mapOverItems(false, (info, view) -> {
            if (matcher.matches(info)) {
                removed.add(view);
            } else if (view instanceof FolderIcon) {
                folders.add((FolderIcon) view);
            }
            return false;
        });
        for (View view : removed) {
            pendingItemHandler.removeItem(view, (ItemInfo) view.getTag(), false);
        }
        for (FolderIcon icon : folders) {
            boolean removedFromFolder = false;
            for (ShortcutInfo item : new ArrayList<>(icon.info.contents)) {
                if (matcher.matches(item)) {
                    icon.info.remove(item, false);
                    removedFromFolder = true;
                }
            }
            icon.refresh();
            if (removedFromFolder) {
                icon.folder.onRemove();
            }
        }
    }

    /**
     * Adds an empty page for screenId at insertIndex (or the end when it is -1); in a launcher the
     * page has the launcher grid's columns and rows.
     */
    public CellLayout insertNewWorkspaceScreen(long screenId, int insertIndex) {
        if (workspaceScreens.containsKey(screenId)) {
            throw new IllegalStateException("Screen id " + screenId + " already exists!");
        }
        CellLayout page = new CellLayout(getContext());
        page.setOnClickListener(new WorkspaceItemClickListener());
        // A touch goes on to the workspace's WorkspaceTouchController (its long press, its taps); in the
        // edit state its tap clicks the page (cancelPendingTap).
        page.setClickable(false);
        if (launcher instanceof Launcher && ((Launcher) launcher).deviceProfile != null) {
            GridProfile grid = ((Launcher) launcher).deviceProfile.inv;
            page.setGridSize(grid.columns, grid.rows);
        }
        int index = insertIndex < 0 ? screenOrder.size() : insertIndex;
        workspaceScreens.put(screenId, page);
        screenOrder.add(index, screenId);
        addView(page, index);
        return page;
    }

    /** Whether the extra empty page is there and is not the only page. */
    public boolean hasExtraEmptyScreen() {
        return workspaceScreens.containsKey(EXTRA_EMPTY_SCREEN_ID) && getChildCount() > 1;
    }

    /**
     * Removes the pages that hold no item, except the first page, the extra empty page and a page
     * that waits for a widget.
     */
    public void stripEmptyScreens() {
        ArrayList<Long> removed = new ArrayList<>();
        for (int i = 1; i < screenOrder.size(); i++) {
            long id = screenOrder.get(i);
            CellLayout page = workspaceScreens.get(id);
            if (id != EXTRA_EMPTY_SCREEN_ID && page != null
                    && page.shortcutsContainer.getChildCount() == 0 && !page.requestPending) {
                removed.add(id);
            }
        }
        for (Long id : removed) {
            removeView(workspaceScreens.remove(id));
            screenOrder.remove(id);
        }
        if (!removed.isEmpty()) {
            onScreenCountChanged();
        }
    }

    /**
     * Narrows range (first, last page index) to the pages that may be picked up in the page editor.
     * INFERENCE: no file shows the rule; the extra empty page at the end is taken not to be one of them.
     */
    public void computeBounds(int[] range) {
        if (hasExtraEmptyScreen() && screenOrder.indexOf(EXTRA_EMPTY_SCREEN_ID) == getChildCount() - 1) {
            range[1] = Math.min(range[1], getChildCount() - 2);
        }
    }

    /** The page whose scroll lies nearest to scrollX (Launcher3's getPageNearestToCenterOfScreen). */
    public int toPage(int scrollX) {
        int nearest = currentPage;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            int distance = Math.abs(getScrollForPage(i) - scrollX);
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        return nearest;
    }

    /**
     * Starts the drag of an icon that source (the drawer) shows (Launcher3's beginDragShared): as a home-screen
     * item's drag does (DragUtils.startDrag), the icon's popup opens and the icon is picked up once the finger
     * moves away; source is told of the drop and the drag listeners get options (its scale). INFERENCE: no
     * file shows its body; nothing reads the last argument (true from the drawer): what it says stands in no file.
     */
    public void startDragController(View child, DragOrigin source, BindSession options, boolean flag) {
        DragUtils.startDrag(child, getStateHolder(), (ItemInfo) child.getTag(), source, options);
    }

    /** Keeps the current page inside the page count after pages come or go. */
    public void onScreenCountChanged() {
        setCurrentScreen(currentPage);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getScreenCount() {
        return getChildCount();
    }

    /** Spoken for the current page, e.g. "Page 2 of 3". */
    public String getCurrentPageDescription() {
        return "Page " + (currentPage + 1) + " of " + getScreenCount();
    }

    public void setCurrentScreen(int screen) {
        setCurrentPage(screen);
    }

    /** While a swipe moves the pages, the pages beside the current one show too. */
    @Override
    protected void onPageBeginMoving() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPageEndMoving() {
        refreshCurrentScreen();
    }

    /** Back to the default (home) page, as the "default_page" gesture asks (Launcher3 moveToDefaultScreen). */
    public void resetToDefaultPage() {
        setCurrentScreen(defaultPage);
    }

    /**
     * Lays the pages out again once initViews has set the workspace up (the first commit's
     * ProjektLauncher.initViews calls it last, before the dock). INFERENCE: no file shows its body;
     * it asks for a new layout pass.
     */
    public void updateLayout() {
        requestLayout();
    }

    /** Shows the current page and hides the others. */
    public void refreshCurrentScreen() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentPage ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * An item dragged in from another app, a picker or the drawer is let go at touchXY (drag layer
     * coordinates): a shortcut that can be made at once, or a copy of the drawer's app, goes to the cell
     * under that point on the current page, or to the page's first free cell when that one is taken, and
     * is stored in the favourites. Returns whether it was placed.
     */
    public boolean onDropExternal(int[] touchXY, ItemInfo pending) {
        long screenId = screenOrder.get(currentPage);
        CellLayout page = workspaceScreens.get(screenId);
        // an app from the drawer is copied onto the home screen (Launcher3's AppInfo.makeShortcut)
        ShortcutInfo info = pending instanceof PendingAddShortcutInfo
                ? ((PendingAddShortcutInfo) pending).activityInfo.createShortcutInfo()
                : pending instanceof AppInfo ? new ShortcutInfo((AppInfo) pending)
                // an item dragged out of a folder (Folder.onLongClick) moves here with its own row
                : pending instanceof ShortcutInfo ? (ShortcutInfo) pending : null;
        // a shortcut maker's shortcut is made by its activity, started once the place is known
        boolean widget = pending instanceof PendingAddWidgetInfo || pending instanceof PendingAddShortcutInfo && info == null;
        if (page == null || (info == null && !widget) || screenId == EXTRA_EMPTY_SCREEN_ID) {
            return false;
        }
        Rect bounds = new Rect();
        ((DragLayer) dragLayer).getDescendantRectRelativeToSelf(page.shortcutsContainer, bounds);
        int spanX = widget ? pending.spanX : 1;
        int spanY = widget ? pending.spanY : 1;
        int[] cell = new int[2];
        if (page.cellWidth > 0 && page.cellHeight > 0) {
            cell[0] = Math.max(0, Math.min(page.countX - spanX, (touchXY[0] - bounds.left) / page.cellWidth));
            cell[1] = Math.max(0, Math.min(page.countY - spanY, (touchXY[1] - bounds.top) / page.cellHeight));
        }
        if (!page.occupancy.canPlace(cell[0], cell[1], spanX, spanY) && !page.findCellForSpan(cell, spanX, spanY)) {
            return false;
        }
        if (widget) {
            // a widget (bound while it was dragged, or now) goes onto its cells and into the favourites;
            // the extra page stays until it is added (the first commit's AddItemRunnable)
            System.arraycopy(cell, 0, targetCell, 0, 2);
            new AddItemRunnable(this, (PendingAddItemInfo) pending, ItemInfo.CONTAINER_DESKTOP, screenId, pending).run();
            return true;
        }
        info.container = ItemInfo.CONTAINER_DESKTOP;
        info.screenId = screenId;
        info.cellX = cell[0];
        info.cellY = cell[1];
        getStateHolder().bindItems(Collections.singletonList(info), false);
        if (info == pending) {
            new ModelWriter(getContext()).updateItemInDatabase(info);
        } else {
            new ModelWriter(getContext()).addItemToDatabase(info);
        }
        return true;
    }

    /**
     * A home-screen or dock item's drag is let go (Launcher3's Workspace.onDrop for its own items): the
     * item's top-left cell is the one its dragged view's first cell is over, on the dock's page when the
     * finger is over the dock, else on the current page. If those cells are free (the item's own cells
     * count as free) the view moves there and the item's row is moved (ModelWriter.addItemToWorkspace,
     * Launcher3's addOrMoveItemInDatabase); else nothing moves and false is returned (the item goes back).
     */
    public boolean onDrop(RevealAnimator d) {
        Launcher host = getStateHolder();
        ItemInfo info = d.item;
        View child = d.source;
        if (!(child.getParent() != null && child.getParent().getParent() instanceof CellLayout)) {
            return false;
        }
        CellLayout origin = (CellLayout) child.getParent().getParent();
        Rect bounds = new Rect();
        DragLayer layer = (DragLayer) dragLayer;
        long container = ItemInfo.CONTAINER_HOTSEAT;
        CellLayout page = host.hotseat == null ? null : host.hotseat.getCurrentPage();
        long screenId = host.hotseat == null || host.hotseat.pagedView == null ? 0 : host.hotseat.pagedView.currentPage;
        if (page != null) {
            layer.getDescendantRectRelativeToSelf(page.shortcutsContainer, bounds);
        }
        // the dock takes no widgets (its pages' dragBlocked)
        if (page == null || !bounds.contains(d.x, d.y) || page.dragBlocked != 0 && info instanceof LauncherAppWidgetInfo) {
            container = ItemInfo.CONTAINER_DESKTOP;
            screenId = screenOrder.get(currentPage);
            page = workspaceScreens.get(screenId);
            if (page == null || screenId == EXTRA_EMPTY_SCREEN_ID) {
                return false;
            }
            layer.getDescendantRectRelativeToSelf(page.shortcutsContainer, bounds);
        }
        if (page.cellWidth <= 0 || page.cellHeight <= 0) {
            return false;
        }
        // the dragged view's top-left, where the finger holds it at its registration point
        int left = d.x - d.view.registrationX - bounds.left + page.cellWidth / 2;
        int top = d.y - d.view.registrationY - bounds.top + page.cellHeight / 2;
        int cellX = Math.max(0, Math.min(page.countX - info.spanX, Math.floorDiv(left, page.cellWidth)));
        int cellY = Math.max(0, Math.min(page.countY - info.spanY, Math.floorDiv(top, page.cellHeight)));
        origin.markCellsForView(child, false);
        if (!page.occupancy.canPlace(cellX, cellY, info.spanX, info.spanY)) {
            origin.markCellsForView(child, true);
            return false;
        }
        origin.removeView(child);
        page.addViewToCellLayout(child, -1, View.NO_ID,
                new CellLayout.LayoutParams(cellX, cellY, info.spanX, info.spanY), true);
        host.model.addItemToWorkspace(info, container, screenId, cellX, cellY,
                container == ItemInfo.CONTAINER_HOTSEAT ? (int) screenId : info.hotseatPageId);
        return true;
    }

    /**
     * The size in pixels that item takes on a page (Launcher3's estimateItemSize): its spans of the
     * first page's cells, or of the grid's cells while no page is laid out yet.
     */
    public int[] estimateItemSize(ItemInfo item) {
        CellLayout page = screenOrder.isEmpty() ? null : workspaceScreens.get(screenOrder.get(0));
        if (page != null && page.cellWidth > 0 && page.cellHeight > 0) {
            return new int[]{item.spanX * page.cellWidth, item.spanY * page.cellHeight};
        }
        GridProfile grid = AppComponentProvider.getGridProfile(getContext());
        DeviceProfile profile = grid.getProfileForOrientation(getContext());
        return new int[]{item.spanX * profile.availableWidthPx / Math.max(1, grid.columns),
                item.spanY * profile.availableHeightPx / Math.max(1, grid.rows)};
    }

    @Override
    public void onOutlineBounds(Rect insets) {
        padding.set(insets);
    }

    @Override
    public void requestLayout() {
        forceMeasuredHeight = false;
        super.requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        forceMeasuredHeight = true;
    }
}
