package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.HashSet;

import com.android.launcher3.dragndrop.DragController;
import com.android.launcher3.dragndrop.DragLayer;

import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

/**
 * The home screen activity: it registers itself with AppComponentProvider, inflates the root view
 * (drag layer, workspace, hotseat), lets the subclass find its views and wire them to its drag
 * controller, and hands state changes to its state manager.
 */
public abstract class Launcher extends BaseLauncherActivity {
    /** Actions queued for the next resume, e.g. "show_purchase_dialog". */
    public static final HashSet<String> pendingActions = new HashSet<>();

    /** The settings' default values (key to value); the subclass fills them in. */
    public HashMap<String, Object> defaultPrefs;
    public View rootView;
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
        onLauncherReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
