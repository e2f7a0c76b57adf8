package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

/**
 * The home screen activity: it inflates the root view (drag layer, workspace, hotseat), lets the
 * subclass find its views, binds the items the model loads and hands state changes to its state
 * manager.
 */
public abstract class Launcher extends BaseLauncherActivity {
    public View launcherRootView;
    public DragLayer dragLayer;
    public Workspace workspace;
    public Hotseat hotseat;
    public CustomScrimView scrimView;
    public StateManager stateManager;
    public boolean isHotseatReady;
    public boolean isDialogShowing;

    public static Launcher getLauncher(Context context) {
        return (Launcher) BaseLauncherActivity.fromContext(context);
    }

    public abstract int getThemeResId(LayoutEvent event);

    public abstract boolean isProUser();

    public abstract boolean isDialogAllowed();

    /** Finds the drag layer, workspace, hotseat and the other views in launcherRootView. */
    public abstract void initViews();

    public abstract void onDragStateChanged(boolean show, boolean alpha, boolean partial);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceProfile = AppComponentProvider.getProvider(this).getLayoutMetrics(this);
        setTheme(getThemeResId(LayoutEvent.getInstance(this)));
        stateManager = new StateManager(this);
        launcherRootView = getLayoutInflater().inflate(R.layout.launcher, null);
        initViews();
        setContentView(launcherRootView);
        onLauncherReady();
    }

    /** Called once the views are in place; the subclass finishes its own setup here. */
    public void onLauncherReady() {
        isHotseatReady = true;
    }

    public boolean isInState(Object state) {
        return stateManager.currentState == state;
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
