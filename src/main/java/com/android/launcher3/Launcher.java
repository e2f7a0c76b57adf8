package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.android.launcher3.dragndrop.DragController;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.model.LoaderTask;

import com.android.launcher3.notification.NotificationDotsProvider;

import projekt.launcher.R;
import projekt.launcher.appprediction.LaunchedAppsLogger;
import projekt.launcher.views.CustomScrimView;

/**
 * The home screen activity: it registers itself with AppComponentProvider, inflates the root view
 * (drag layer, workspace, hotseat), lets the subclass find its views and wire them to its drag
 * controller, binds the items that the model loads (LoaderTask) and hands state changes to its
 * state manager.
 */
public abstract class Launcher extends BaseLauncherActivity {
    private static final String TAG = "Launcher";
    /** Actions queued for the next resume, e.g. "show_purchase_dialog". */
    public static final HashSet<String> pendingActions = new HashSet<>();

    /** The settings' default values (key to value); the subclass fills them in. */
    public HashMap<String, Object> defaultPrefs;
    public View rootView;
    /** The icons' notification dots. */
    public NotificationDotsProvider notificationDots;
    public DragLayer dragLayer;
    public final DragController dragController = new DragController();
    public Workspace workspace;
    public Hotseat hotseat;
    public com.android.launcher3.allapps.AllAppsContainerView allAppsView;
    public final AllAppsTransitionController allAppsController = new AllAppsTransitionController(this);
    public DropTargetBar dropTargetBar;
    public CustomScrimView scrimView;
    public View overviewPanel;
    public StateManager stateManager;
    /** The app icon cache (Launcher3's mIconCache = LauncherAppState.getIconCache()). */
    public LauncherComponentsHolder iconCache;
    public boolean isHotseatReady;
    public boolean isDialogShowing;

    public static Launcher getLauncher(Context context) {
        return (Launcher) BaseLauncherActivity.fromContext(context);
    }

    /** The view's bounds on screen (the source bounds of an intent started from it). */
    public static Rect getViewBounds(View v) {
        int[] pos = new int[2];
        v.getLocationOnScreen(pos);
        return new Rect(pos[0], pos[1], pos[0] + v.getWidth(), pos[1] + v.getHeight());
    }

    public abstract int getThemeResId(LayoutEvent event);

    public abstract boolean isProUser();

    public abstract boolean isDialogAllowed();

    /** The pro-feature dialog (WorkspaceTouchController shows it on a long press). */
    public abstract AlertDialog getProDialog();

    /** The app's shared launcher components (icon packs, colors, gestures, the app model). */
    public abstract LauncherComponents getLauncherHelper();

    /** Finds the drag layer, workspace, hotseat and the other views in rootView. */
    public abstract void initViews();

    public abstract void onDragStateChanged(boolean show, boolean alpha, boolean partial);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentProvider.getInstance(this).launcher = this;
        iconCache = AppComponentProvider.getInstance(this).componentsHolder;
        deviceProfile = AppComponentProvider.getGridProfile(this).getProfileForOrientation(this);
        setTheme(getThemeResId(LayoutEvent.getInstance(this)));
        stateManager = new StateManager(this);
        rootView = getLayoutInflater().inflate(R.layout.launcher, null);
        initViews();
        setContentView(rootView);
        notificationDots = new NotificationDotsProvider(this);
        loadWorkspace();
        onLauncherReady();
    }

    /**
     * Loads the favourites (LoaderTask) and binds them: the pages first, then their items. The app
     * model is then no longer stale (AppModelState: -1 asks for a new load).
     */
    public void loadWorkspace() {
        LoaderTask loader = new LoaderTask(AppComponentProvider.getInstance(this).launcherProvider.dbHelper,
                iconCache);
        loader.loadWorkspace();
        bindScreens(loader.workspaceScreens);
        bindItems(loader.workspaceItems, false);
        allAppsView.dataSource.loadApps(this);
        getLauncherHelper().appModel.setState(0);
    }

    /** Takes every bound item off the pages and the dock, then loads and binds the favourites again. */
    public void reloadWorkspace() {
        for (CellLayout page : workspace.workspaceScreens.values()) {
            page.removeAllItems();
        }
        hotseat.getCurrentPage().removeAllItems();
        loadWorkspace();
    }

    /** Adds a page for each screen id the workspace lacks, in order after the pages it has. */
    public void bindScreens(ArrayList<Long> orderedScreenIds) {
        for (long screenId : orderedScreenIds) {
            if (!workspace.workspaceScreens.containsKey(screenId)) {
                workspace.insertNewWorkspaceScreen(screenId, -1);
            }
        }
        workspace.onScreenCountChanged();
    }

    /**
     * Puts each item's view (a shortcut's icon, a folder's FolderIcon) at its cell and span in the
     * page of its screen or in the dock, marking the cells occupied. An item whose page is missing
     * or whose cells are taken is skipped. The items appear at once: nothing animates them in.
     */
    public void bindItems(List<ItemInfo> items, boolean forceAnimateIcons) {
        for (ItemInfo item : items) {
            CellLayout layout = getCellLayout(item.container, item.screenId);
            if (layout == null) {
                Log.e(TAG, "Skipping item, its screen is missing: " + item);
                continue;
            }
            View view;
            if (item instanceof ShortcutInfo) {
                view = createShortcut(layout, (ShortcutInfo) item);
            } else if (item instanceof FolderInfo) {
                FolderIcon icon = new FolderIcon(this);
                icon.bind((FolderInfo) item, new Folder(this));
                view = icon;
            } else {
                continue;
            }
            CellLayout.LayoutParams lp = new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY);
            if (!layout.addViewToCellLayout(view, -1, View.NO_ID, lp, true)) {
                Log.e(TAG, "Skipping item, its cells are taken or off the grid: " + item);
            }
        }
    }

    /** The dock's page for the hotseat container, else the workspace page of screenId (or null). */
    public CellLayout getCellLayout(long container, long screenId) {
        if (container == ItemInfo.CONTAINER_HOTSEAT) {
            return hotseat.getCurrentPage();
        }
        return workspace.workspaceScreens.get(screenId);
    }

    /**
     * The icon view of a shortcut, for parent (Launcher3 createShortcut). A tap launches the item as
     * the shortcut branch of the first commit's WorkspaceItemClickListener does (that listener stays
     * out while its widget branch's classes are missing).
     */
    public View createShortcut(ViewGroup parent, ShortcutInfo info) {
        BubbleTextView favorite = new BubbleTextView(parent.getContext());
        favorite.applyItemState(info, false);
        favorite.setOnClickListener(v -> ComposeLauncherUtils.launchItemIntent(v, (ItemInfo) v.getTag(), this));
        favorite.setOnFocusChangeListener(dragLayer.focusHandler);
        return favorite;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationDots.destroy();
        AppComponentProvider provider = AppComponentProvider.getInstance();
        if (provider != null && provider.launcher == this) {
            provider.launcher = null;
        }
    }

    /** Called once the views are in place; the subclass finishes its own setup here. */
    public void onLauncherReady() {
        isHotseatReady = true;
    }

    /**
     * Launcher3 Launcher.onNewIntent -> InternalStateHandler.handleNewIntent: runs the state handler
     * the intent carries (ActionHandlerActivity's forwarded START_ACTION extras, StateHandler).
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StateHandlerBinder.dispatchStateIntentDirect(this, intent,
                getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED));
    }

    /** The desktop lock setting (pages_lock_desktop): the long-press popup offers no Edit entry then. */
    public boolean isWorkspaceLocked() {
        return LauncherHelper.getPrefsHolder().isDesktopLocked();
    }

    /** Sesame is connected (the long-press popup's Sesame entry needs it). */
    public boolean isSesameEnabled() {
        return SesameBridge.isConnected();
    }

    public boolean isInState(Object state) {
        return stateManager.currentState == state;
    }

    /** Runs the launch of componentName; a subclass may put a check in front of it. */
    public void launchComponentAfterCheck(ComponentName componentName, Runnable operation) {
        operation.run();
    }

    /**
     * Starts the item's intent in a new task; an activity that can't be found shows a toast and
     * returns false.
     */
    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            LaunchedAppsLogger.logLaunch(this, item);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
