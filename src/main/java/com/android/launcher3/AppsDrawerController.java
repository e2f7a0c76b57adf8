/*
 * Connects an app drawer's model, adapter and grid layout to a RecyclerView and keeps them current
 * when preferences change. The constructor builds the model from the container's data source and
 * an optional folder, sets the adapter as the model's callback, takes the adapter's layout manager
 * and registers for preference changes. attachRecyclerView then sets the filters, refreshes the
 * model and installs everything on the view. Stored padding and the fading-edge flag are applied
 * again at attach time, and applyPadding does nothing before then.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import projekt.launcher.providers.DrawerFolderInfo;

public final class AppsDrawerController
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final AllAppsModel drawerState;
    public final AllAppsContainerView container;
    public final AllAppsAdapter adapter;
    public final GridLayoutManager layoutManager;

    public final Rect padding = new Rect();
    public AllAppsRecyclerView recyclerView;
    public boolean verticalFadingEdge;

    public AppsDrawerController(AllAppsContainerView container, boolean notStandalone, DrawerFolderInfo folderInfo) {
        this.container = container;

        drawerState = new AllAppsModel(container.getContext(), container.dataSource, folderInfo);
        adapter = new AllAppsAdapter(container.getContext(), drawerState);
        drawerState.adapterCallback = adapter;
        // Read through the model's callback, which the line above just set, so this is the
        // adapter's own layout manager.
        layoutManager = drawerState.adapterCallback.layoutManager;

        // From here on, every preference change reaches onSharedPreferenceChanged.
        LauncherHelper.getPrefsHolder().addPreferenceListener(this);
    }

    public void setVerticalFadingEdge(boolean value) {
        verticalFadingEdge = value;

        // Targets the first adapter holder's recycler in the container, which need not be the view
        // held in recyclerView.
        container.adapterHolders[0].recyclerView.setVerticalFadingEdgeEnabled(value);
    }

    public void attachRecyclerView(View view, ItemLookup topInfo, ItemLookup bottomInfo) {
        // Filters are set before refresh so that refresh uses them; bottomInfo is null when called
        // through attachRecyclerViewSimple.
        drawerState.appFilter = topInfo;
        drawerState.workAppFilter = bottomInfo;
        drawerState.refresh();

        recyclerView = (AllAppsRecyclerView) view;
        // A missing preference counts as true, so bounce is on by default.
        if (LauncherHelper.getPrefsHolder().preferences.getBoolean("pages_enable_bounce_physics", true)) {
            recyclerView.setEdgeEffectFactory(
                    new BounceEdgeEffectFactory(container));
        }
        recyclerView.drawerState = drawerState;
        recyclerView.scrollHelper = new DrawerScrollHelper(recyclerView, drawerState);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // A null animator turns off change and move animations.
        recyclerView.setItemAnimator(null);

        DrawerItemDecoration itemDecoration = new DrawerItemDecoration();
        itemDecoration.target = new HeaderProvider(recyclerView);
        recyclerView.addItemDecoration(itemDecoration, -1);
        // The cast holds because target was set to a HeaderProvider two lines up.
        adapter.headerProvider = (HeaderProvider) itemDecoration.target;

        // Reapplies values stored before this view existed.
        setVerticalFadingEdge(verticalFadingEdge);
        applyPadding();

        recyclerView.addItemDecoration(new DrawerItemDecoration(drawerState), -1);
    }

    public void attachRecyclerViewSimple(View view, ItemLookup topInfo) {
        attachRecyclerView(view, topInfo, null);
    }

    /**
     * Callers that change padding later must call this again.
     */
    public void applyPadding() {
        if (recyclerView != null) {
            recyclerView.setPadding(padding.left, padding.top,
                    padding.right, padding.bottom);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences p, String key) {
        switch (key) {
            // Only the icon-size key triggers work; other keys fall through.
            case "pref_custom_icon_size":
                drawerState.refresh();
                break;
        }
    }
}
