package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.dragndrop.DragController;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.model.LoaderTask;
import com.android.launcher3.util.PendingRequestArgs;
import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.android.launcher3.widget.PendingAddWidgetInfo;

import com.android.launcher3.notification.NotificationDotsProvider;

import projekt.launcher.R;
import projekt.launcher.appprediction.CustomAppPredictor;
import projekt.launcher.views.CustomScrimView;

/**
 * The home screen activity: it registers itself with AppComponentProvider, inflates the root view
 * (drag layer, workspace, hotseat), lets the subclass find its views and wire them to its drag
 * controller, binds the items that the model loads (LoaderTask) and hands state changes to its
 * state manager.
 */
public abstract class Launcher extends BaseLauncherActivity implements ModelCallbacks {
    private static final String TAG = "Launcher";
    public static final int REQUEST_CREATE_SHORTCUT = 1;
    public static final int REQUEST_CREATE_APPWIDGET = 5;
    public static final int REQUEST_BIND_APPWIDGET = 11;
    public static final int REQUEST_BIND_PENDING_APPWIDGET = 12;
    public static final int REQUEST_RECONFIGURE_APPWIDGET = 13;

    public View rootView;
    /** The icons' notification dots. */
    public NotificationDotsProvider notificationDots;
    public DragLayer dragLayer;
    /** The drag layer's alpha factors (Launcher3's DragLayer MultiValueAlpha); ViewAnimationTask fades index 1 in. */
    public AlphaGroup stateHolder;
    public final DragController dragController = new DragController();
    /** Maps points of the launcher's views into the drag layer. */
    public final ViewScaleHelper viewScaleHelper = new ViewScaleHelper(this);
    public Workspace workspace;
    public Hotseat hotseat;
    public com.android.launcher3.allapps.AllAppsContainerView allAppsView;
    public final AllAppsTransitionController allAppsController = new AllAppsTransitionController(this);
    public DropTargetBar dropTargetBar;
    public CustomScrimView scrimView;
    public View overviewPanel;
    public StateManager stateManager;
    /** The screen-rotation requests (Launcher3's RotationHelper). */
    public final RotationUtils rotationUtils = new RotationUtils(this);
    /** The model's state that its callbacks set (InstallerPackageMap: the installers' packages). */
    public final ModelState modelState = new ModelState();
    /** The widgets the model bound last, for the widgets sheet (Launcher3's mPopupDataProvider). */
    public final PopupDataProvider dataHolder = new PopupDataProvider();
    /** The app icon cache (Launcher3's mIconCache = LauncherAppState.getIconCache()). */
    public LauncherComponentsHolder iconCache;
    public boolean isHotseatReady;
    private CustomAppPredictor appPredictor;
    public boolean isDialogShowing;
    /** The widget host: it makes the home screen's widget views and listens while the launcher is started. */
    public WidgetHost appWidgetHost;
    /** Writes the home screen's items to the favourites (Launcher3's getModelWriter()). */
    public ModelWriter model;
    /** What the launcher waits on while the widget bind or configure screen runs (null otherwise). */
    public PendingRequestArgs pendingRequestArgs;
    /** The accessibility actions of the home screen's items (the widget views take it). */
    public final LauncherAccessibilityDelegate accessibilityDelegate = new LauncherAccessibilityDelegate(this);
    /** The configuration the launcher started in (a widget laid out in another orientation is bound again). */
    public Configuration startupConfiguration;
    /** The click handler of the home screen's items (Launcher3's ItemClickHandler.INSTANCE). */
    public final WorkspaceItemClickListener itemClickListener = new WorkspaceItemClickListener();
    /** How the launcher's starts animate (RemoteLaunchHandler's widget clicks). */
    private final LauncherAppTransitionManager appTransitionManager = new LauncherAppTransitionManager();
    /** The system runs in safe mode: the launch (ActionTask kind 3) starts only system apps then. */
    public boolean isSafeMode;
    /** The icon kept pressed while the app it started comes up (ActionTask kind 3), reset on resume. */
    public PendingIcon pendingView;

    public LauncherAppTransitionManager getAppTransitionManager() {
        return appTransitionManager;
    }

    public DragController getDragController() {
        return dragController;
    }

    /** The launcher's accessibility actions, which its item views take (Launcher3's getAccessibilityDelegate). */
    @Override
    public View.AccessibilityDelegate getAccessibilityDelegate() {
        return accessibilityDelegate;
    }

    public static Launcher getLauncher(Context context) {
        return (Launcher) BaseLauncherActivity.fromContext(context);
    }

    /** The launcher a view belongs to, through the view's context (GestureUtils' show_iconpack and edit_page). */
    public static Launcher getLauncher(View view) {
        return getLauncher(view.getContext());
    }

    /** The drawer's app predictions, which its prediction row shows (made on first use). */
    public CustomAppPredictor getAppPredictor() {
        if (appPredictor == null) {
            appPredictor = new CustomAppPredictor(this);
        }
        return appPredictor;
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

    /** The app's shared launcher components (icon packs, colors, gestures, the app model). */
    public abstract LauncherComponents getLauncherHelper();

    /** Finds the drag layer, workspace, hotseat and the other views in rootView. */
    public abstract void initViews();

    public abstract void onDragStateChanged(boolean show, boolean alpha, boolean partial);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // INFERENCE: ActionTask kind 3 reads the flag; Launcher3 takes it from the package manager once.
        isSafeMode = getPackageManager().isSafeMode();
        AppComponentProvider.getInstance(this).launcher = this;
        iconCache = AppComponentProvider.getInstance(this).componentsHolder;
        deviceProfile = AppComponentProvider.getGridProfile(this).getProfileForOrientation(this);
        setTheme(getThemeResId(LayoutEvent.getInstance(this)));
        stateManager = new StateManager(this);
        appWidgetHost = new WidgetHost(this);
        model = new ModelWriter(this);
        startupConfiguration = new Configuration(getResources().getConfiguration());
        rootView = getLayoutInflater().inflate(R.layout.launcher, null);
        initViews();
        dragLayer.scrim.setWorkspace(workspace);
        stateHolder = new AlphaGroup(dragLayer, 2);
        setContentView(rootView);
        rotationUtils.apply(); // Launcher3's RotationHelper.initialize: the rotation setting's orientation
        notificationDots = new NotificationDotsProvider(this);
        loadWorkspace();
        onLauncherReady();
        // Launcher3 InternalStateHandler.handleCreate: a state handler that the starting intent carries
        // (ActionHandlerActivity's START_ACTION) runs once the home screen is up.
        StateHandlerBinder.dispatchStateIntentQuiet(this, getIntent());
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
        hotseat.removeAllItems();
        loadWorkspace();
    }

    /**
     * Sets the app model's state (NoOpValueHandler kind 13, once the hidden apps are saved): -1 marks it
     * stale, as recreate() does, so the next refresh (ProjektLauncher.refreshLauncher) loads the apps
     * again without the hidden ones. INFERENCE: the first commit names only the call, with -1.
     */
    public void setCurrentPage(int state) {
        getLauncherHelper().appModel.setState(state);
    }

    /** Adds a page for each screen id the workspace lacks, in order after the pages it has. */
    public void bindScreens(ArrayList<Long> orderedScreenIds) {
        for (long screenId : orderedScreenIds) {
            if (!workspace.workspaceScreens.containsKey(screenId)) {
                workspace.insertNewWorkspaceScreen(screenId, -1);
            }
        }
        // The home screen search bar (pref_show_workspace_search_bar) takes the first page's top row
        // (an inference: Launcher3's bindAndInitFirstWorkspaceScreen puts its search bar there).
        CellLayout firstPage = workspace.workspaceScreens.get(0L);
        if (LauncherHelper.getPrefsHolder().isWorkspaceSearchBarShown() && firstPage != null
                && firstPage.findViewById(R.id.search_container_workspace) == null) {
            View qsb = getLayoutInflater().inflate(R.layout.search_container_workspace, firstPage, false);
            firstPage.addViewToCellLayout(qsb, 0, R.id.search_container_workspace,
                    new CellLayout.LayoutParams(0, 0, firstPage.countX, 1), true);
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
                icon.setOnClickListener(itemClickListener);
                view = icon;
            } else if (item instanceof LauncherAppWidgetInfo) {
                view = getWidgetHostView((LauncherAppWidgetInfo) item);
                view.setOnLongClickListener(new ActionLongClickListener(0));
            } else {
                continue;
            }
            CellLayout.LayoutParams lp = new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY);
            if (!layout.addViewToCellLayout(view, -1, View.NO_ID, lp, true)) {
                Log.e(TAG, "Skipping item, its cells are taken or off the grid: " + item);
            }
        }
    }

    /** The dock's page of screenId for the hotseat container, else the workspace page of screenId (or null). */
    public CellLayout getCellLayout(long container, long screenId) {
        if (container == ItemInfo.CONTAINER_HOTSEAT) {
            return hotseat.getPage(screenId);
        }
        return workspace.workspaceScreens.get(screenId);
    }

    /** The icon view of a shortcut, for parent (Launcher3 createShortcut); a tap goes to the item click handler. */
    public View createShortcut(ViewGroup parent, ShortcutInfo info) {
        BubbleTextView favorite = new BubbleTextView(parent.getContext());
        favorite.applyItemState(info, false);
        IconStyleHelper.applyStyle(favorite, true);
        favorite.setOnClickListener(itemClickListener);
        favorite.setOnFocusChangeListener(dragLayer.focusHandler);
        favorite.setOnLongClickListener(new ActionLongClickListener(0));
        return favorite;
    }

    @Override
    public void onStart() {
        super.onStart();
        appWidgetHost.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        appWidgetHost.stopListening();
    }

    /** The open drawer closes as the launcher leaves the screen, where the settings ask for it (pages_close_drawer_on_pause). */
    @Override
    public void onPause() {
        super.onPause();
        if (LauncherHelper.getPrefsHolder().isDrawerClosedOnPause() && isInState(DragSource.typeB)) {
            stateManager.goToState(LauncherStates.DEFAULT_STATE, false, null);
        }
    }

    /** INFERENCE: the launcher is back, so the icon pressed by the last launch lets go (Launcher3's resume callback). */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingView != null) {
            pendingView.reset();
            pendingView = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * The result of the widget screens the launcher started (Launcher3's handleActivityResult): a new
     * widget that the user let the launcher bind (11) goes on to its configuration or onto the home
     * screen, one that was configured (5) goes onto the home screen, and a cancel gives its widget id
     * back; the set-up of a widget that waits on its bind (12) or its configuration (13) is done on
     * RESULT_OK, a cancel leaves it waiting; the shortcut a shortcut maker made (1) goes onto the home screen.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        PendingRequestArgs requestArgs = pendingRequestArgs;
        if (requestArgs == null) {
            return;
        }
        pendingRequestArgs = null;
        int appWidgetId = data == null ? -1 : data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        if (appWidgetId < 0) {
            appWidgetId = requestArgs.getWidgetId();
        }
        if (requestCode == REQUEST_CREATE_SHORTCUT) {
            if (resultCode == RESULT_OK && data != null) {
                completeAddShortcut(data, requestArgs);
            }
            workspace.removeExtraEmptyScreen();
            return;
        }
        if (requestCode == REQUEST_BIND_APPWIDGET || requestCode == REQUEST_CREATE_APPWIDGET) {
            // the extra page a widget's drop kept (AddItemRunnable) goes (Launcher3's removeExtraEmptyScreenDelayed)
            workspace.removeExtraEmptyScreen();
            if (resultCode != RESULT_OK) {
                appWidgetHost.deleteAppWidgetId(appWidgetId);
            } else if (requestCode == REQUEST_BIND_APPWIDGET) {
                addAppWidgetImpl(appWidgetId, requestArgs, null, requestArgs.getWidgetHandler());
            } else {
                // its page is kept until the widget is on it (Launcher3's dropPending)
                CellLayout dropLayout = getCellLayout(requestArgs.container, requestArgs.screenId);
                if (dropLayout == null) {
                    handlePendingRequest(resultCode, appWidgetId, requestArgs);
                } else {
                    dropLayout.requestPending = true;
                    new PendingRequestRunnable(this, resultCode, appWidgetId, requestArgs, dropLayout).run();
                }
            }
            return;
        }
        if ((requestCode == REQUEST_BIND_PENDING_APPWIDGET || requestCode == REQUEST_RECONFIGURE_APPWIDGET)
                && resultCode == RESULT_OK) {
            completeRestoreAppWidget(requestArgs.getWidgetId(), requestArgs);
        }
    }

    /**
     * The configured widget of a two-stage drop (Launcher3's completeTwoStageWidgetDrop): with
     * RESULT_OK it goes onto the home screen at requestArgs' place, else its widget id is given back.
     */
    public void handlePendingRequest(int resultCode, int appWidgetId, PendingRequestArgs requestArgs) {
        if (resultCode == RESULT_OK) {
            AppWidgetHostView layout = appWidgetHost.createView(this, appWidgetId,
                    requestArgs.getWidgetHandler().createBindRequest(this));
            new DispatchRunnable(this, appWidgetId, requestArgs, layout).run();
        } else {
            appWidgetHost.deleteAppWidgetId(appWidgetId);
        }
    }

    /**
     * Puts a widget that is on its way onto the home screen at its place (Launcher3's addPendingItem
     * and addAppWidgetFromDrop): a widget bound ahead goes on at once; else it gets a widget id and is
     * bound when the launcher may bind widgets, or the system asks the user first (the bind flow).
     */
    public void addPendingItem(PendingAddItemInfo info, long container, long screenId, int[] cell, int spanX, int spanY) {
        info.container = container;
        info.screenId = screenId;
        if (cell != null) {
            info.cellX = cell[0];
            info.cellY = cell[1];
        }
        info.spanX = spanX;
        info.spanY = spanY;
        if (info instanceof PendingAddShortcutInfo) {
            processShortcutFromDrop((PendingAddShortcutInfo) info);
            return;
        }
        if (!(info instanceof PendingAddWidgetInfo)) {
            throw new IllegalStateException("Unknown item type: " + info.itemType);
        }
        PendingAddWidgetInfo widgetInfo = (PendingAddWidgetInfo) info;
        AppWidgetHostView boundWidget = widgetInfo.boundWidget;
        if (boundWidget != null) {
            // bound while it was dragged: it leaves the drag layer for its cells
            dragLayer.removeView(boundWidget);
            addAppWidgetImpl(boundWidget.getAppWidgetId(), widgetInfo, boundWidget, widgetInfo.getHandler());
            widgetInfo.boundWidget = null;
            return;
        }
        int appWidgetId = appWidgetHost.allocateAppWidgetId();
        if (AppWidgetManagerCompat.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, widgetInfo.info, widgetInfo.bindOptions)) {
            addAppWidgetImpl(appWidgetId, widgetInfo, null, widgetInfo.getHandler());
        } else {
            widgetInfo.getHandler().bindWidgetDirect(this, appWidgetId, widgetInfo, REQUEST_BIND_APPWIDGET);
        }
    }

    /**
     * A shortcut maker put at its place (Launcher3's processShortcutFromDrop): its activity is started
     * for the shortcut it makes, the place kept until its result comes.
     */
    public void processShortcutFromDrop(PendingAddShortcutInfo info) {
        PendingRequestArgs args = new PendingRequestArgs(REQUEST_CREATE_SHORTCUT, PendingRequestArgs.TYPE_NONE, null);
        args.copyFrom(info);
        pendingRequestArgs = args;
        if (!info.activityInfo.startConfigActivity(this, REQUEST_CREATE_SHORTCUT)) {
            handleActivityResult(REQUEST_CREATE_SHORTCUT, RESULT_CANCELED, null);
        }
    }

    /**
     * The shortcut a shortcut maker returned (Launcher3's completeAddShortcut): a pin request it
     * answers with is accepted, else its legacy extras make the shortcut; it goes to args' cell, or the
     * page's first free one, and into the favourites.
     */
    public void completeAddShortcut(Intent data, PendingRequestArgs args) {
        LauncherApps.PinItemRequest request = getSystemService(LauncherApps.class).getPinItemRequest(data);
        ShortcutInfo info = request != null ? new ShortcutPinHelper(request, this).createShortcutInfo()
                : (ShortcutInfo) new InstallShortcut(data, args.user, this).serialize();
        CellLayout layout = getCellLayout(args.container, args.screenId);
        if (info == null || info.intent == null || layout == null) {
            return;
        }
        int[] cell = {args.cellX, args.cellY};
        if (layout.isOccupied(cell[0], cell[1]) && !layout.findCellForSpan(cell, 1, 1)) {
            Toast.makeText(this, R.string.out_of_space, Toast.LENGTH_SHORT).show();
            return;
        }
        info.container = args.container;
        info.screenId = args.screenId;
        info.cellX = cell[0];
        info.cellY = cell[1];
        bindItems(Collections.singletonList(info), false);
        new ModelWriter(this).addItemToDatabase(info);
    }

    /** A bound widget goes to its configure activity when it has one, else onto the home screen. */
    public void addAppWidgetImpl(int appWidgetId, ItemInfo info, AppWidgetHostView boundWidget, WidgetProviderHolder handler) {
        if (!handler.requestBind(this, appWidgetId, info, REQUEST_CREATE_APPWIDGET)) {
            bindAppWidget(appWidgetId, info, boundWidget, handler.createBindRequest(this));
            // the extra page a widget's drop kept (AddItemRunnable) goes (Launcher3's removeExtraEmptyScreenDelayed)
            workspace.removeExtraEmptyScreen();
            stateManager.goToState(LauncherStates.DEFAULT_STATE);
        }
    }

    /**
     * Puts the new widget at itemInfo's place (Launcher3's completeAddAppWidget): it is stored in the
     * favourites and its host view (made now when none is given) shown at its cells.
     */
    public void bindAppWidget(int appWidgetId, ItemInfo itemInfo, AppWidgetHostView hostView, LauncherAppWidgetProviderInfo appWidgetInfo) {
        if (appWidgetInfo == null) {
            appWidgetInfo = AppWidgetManagerCompat.getInstance(this).getLauncherAppWidgetInfo(appWidgetId);
        }
        LauncherAppWidgetInfo launcherInfo = new LauncherAppWidgetInfo(appWidgetId, appWidgetInfo.provider);
        launcherInfo.container = itemInfo.container;
        launcherInfo.screenId = itemInfo.screenId;
        launcherInfo.cellX = itemInfo.cellX;
        launcherInfo.cellY = itemInfo.cellY;
        launcherInfo.spanX = itemInfo.spanX;
        launcherInfo.spanY = itemInfo.spanY;
        launcherInfo.minSpanX = itemInfo.minSpanX;
        launcherInfo.minSpanY = itemInfo.minSpanY;
        launcherInfo.user = appWidgetInfo.getProfile();
        new ModelWriter(this).addItemToDatabase(launcherInfo);
        if (hostView == null) {
            hostView = appWidgetHost.createView(this, appWidgetId, appWidgetInfo);
        }
        hostView.setVisibility(View.VISIBLE);
        hostView.setTag(launcherInfo);
        hostView.setOnLongClickListener(new ActionLongClickListener(0));
        CellLayout layout = getCellLayout(launcherInfo.container, launcherInfo.screenId);
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(launcherInfo.cellX, launcherInfo.cellY,
                launcherInfo.spanX, launcherInfo.spanY);
        if (layout == null || !layout.addViewToCellLayout(hostView, -1, View.NO_ID, lp, true)) {
            Log.e(TAG, "Widget not placed, its cells are taken or its page is missing: " + launcherInfo);
        }
    }

    /**
     * The view of a loaded widget (Launcher3's inflateAppWidget): the host view of its bound widget
     * id; a widget whose provider is gone, or whose id is no longer bound (it then gets a new id),
     * shows as a widget that waits for its set-up.
     */
    public AppWidgetHostView getWidgetHostView(LauncherAppWidgetInfo item) {
        AppWidgetManagerCompat widgets = AppWidgetManagerCompat.getInstance(this);
        LauncherAppWidgetProviderInfo appWidgetInfo = item.restoreStatus == LauncherAppWidgetInfo.RESTORE_COMPLETED
                ? widgets.getLauncherAppWidgetInfo(item.appWidgetId) : null;
        if (appWidgetInfo != null && appWidgetInfo.provider.equals(item.providerName)) {
            AppWidgetHostView view = appWidgetHost.createView(this, item.appWidgetId, appWidgetInfo);
            view.setTag(item);
            return view;
        }
        if (item.restoreStatus == LauncherAppWidgetInfo.RESTORE_COMPLETED) {
            if (widgets.findProvider(item.providerName, item.user) == null) {
                item.restoreStatus = LauncherAppWidgetInfo.FLAG_PROVIDER_NOT_READY;
            } else {
                item.appWidgetId = appWidgetHost.allocateAppWidgetId();
                item.restoreStatus = LauncherAppWidgetInfo.FLAG_ID_NOT_VALID | LauncherAppWidgetInfo.FLAG_ID_ALLOCATED;
                new ModelWriter(this).updateItemInDatabase(item);
            }
        }
        return new LauncherWidgetHostView(this, item);
    }

    /**
     * Takes an item off the home screen (Launcher3's removeItem): its view goes, its cells are free;
     * with deleteFromDb its favourites row is deleted, and a widget's id given back to the host.
     */
    public void removeItem(View v, ItemInfo itemInfo, boolean deleteFromDb) {
        if (v.getParent() != null && v.getParent().getParent() instanceof CellLayout) {
            ((CellLayout) v.getParent().getParent()).removeView(v);
        }
        if (deleteFromDb) {
            if (itemInfo instanceof LauncherAppWidgetInfo) {
                appWidgetHost.deleteAppWidgetId(((LauncherAppWidgetInfo) itemInfo).appWidgetId);
            }
            new ModelWriter(this).deleteItemFromDatabase(itemInfo);
        }
    }

    /**
     * Shows a folder's icon as its contents now are: an emptied folder (its last item moved out)
     * goes from its cell, and with deleteFromDb its row too; otherwise its preview is drawn again.
     */
    public void refreshFolderIcon(FolderIcon icon, FolderInfo info, boolean deleteFromDb) {
        if (info.contents.isEmpty()) {
            removeItem(icon, info, deleteFromDb);
        } else {
            icon.refresh();
        }
    }

    /** The waiting widget of args (by its item id) becomes the widget id's view, its row no longer waiting. */
    public void completeRestoreAppWidget(int appWidgetId, ItemInfo args) {
        CellLayout layout = getCellLayout(args.container, args.screenId);
        View pending = layout == null ? null : layout.shortcutsContainer.getChildAt(args.cellX, args.cellY);
        if (pending == null || !(pending.getTag() instanceof LauncherAppWidgetInfo)) {
            return;
        }
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) pending.getTag();
        info.appWidgetId = appWidgetId;
        info.restoreStatus = LauncherAppWidgetInfo.RESTORE_COMPLETED;
        new ModelWriter(this).updateItemInDatabase(info);
        layout.removeView(pending);
        bindItems(java.util.Collections.singletonList(info), false);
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
        // A home press while the home screen already shows in its default state, nothing floating
        // open, runs the home button's gesture action (Launcher3's alreadyOnHome rule; an inference:
        // the gestures page's home row writes this key, and only here does the press arrive).
        boolean homePressOnHome = Intent.ACTION_MAIN.equals(intent.getAction()) && hasWindowFocus()
                && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0
                && isInState(LauncherStates.DEFAULT_STATE)
                && AbstractFloatingView.getTopOpenViewWithType(this, AbstractFloatingView.TYPE_ALL) == null;
        super.onNewIntent(intent);
        StateHandlerBinder.dispatchStateIntentDirect(this, intent,
                getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED));
        if (homePressOnHome) {
            String action = (String) LauncherHelper.getLauncherPreferences2().homeDownAction.get();
            GestureUtilsKt.performGestureAction(this, action, false, null, false);
        }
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
     * Starts the item's intent: the first commit's launch body, ActionTask kind 3. INFERENCE: kind 3
     * returns nothing; the one caller of this body (ProjektLauncher's runnable) drops the value.
     */
    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        new ActionTask(this, v, intent, item, 3).run();
        return true;
    }

    /**
     * Starts a shortcut item (ActionTask kind 3's shortcut path): a deep shortcut through LauncherApps
     * by the id its intent carries (ShortcutInfo.prepare), another shortcut as a plain start.
     * INFERENCE: no file shows its body.
     */
    public void startShortcut(Intent intent, Bundle options, ItemInfo item) {
        if (item.itemType == ItemInfo.ITEM_TYPE_DEEP_SHORTCUT) {
            ShortcutApiCompat.startShortcut(getSystemService(LauncherApps.class), intent.getPackage(),
                    intent.getStringExtra("shortcut_id"), intent.getSourceBounds(), options, item.user);
        } else {
            startActivity(intent, options);
        }
    }
}
