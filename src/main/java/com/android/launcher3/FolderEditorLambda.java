/*
 * Keeps every argument of one LauncherUtils.DrawerFolderEditor call, from the navigator and texts
 * to the items list and the add, rename, remove, open and reorder callbacks, so that the
 * composable can be called again with the same values when Compose recomposes its scope. invoke
 * passes them back in their original order with the composer it is given.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts LauncherUtils.DrawerFolderEditor with the arguments it was first called with. */
public final class FolderEditorLambda implements Function2<Composer, Integer, Unit> {
    public final ContextCaptureKey navController;
    public final String title;
    public final String emptyText;
    public final String addTitle;
    public final String renameTitle;
    public final String removeTitle;
    public final String addLabel;
    public final ImageVector icon;
    public final SnapshotStateList items;
    public final Function1 onAdd;
    public final Function2 onRename;
    public final Function1 onRemove;
    public final Function1 onOpen;
    public final boolean editable;
    public final Function1 onReorder;
    /**
     * The editor's parameters do not fit in one changed mask, so the caller's flags come as
     * changed and changed1.
     */
    public final int changed;
    public final int changed1;
    /**
     * The caller's default-argument mask; invoke passes it back unchanged.
     */
    public final int defaults;

    public FolderEditorLambda(ContextCaptureKey navController, String title, String emptyText, String addTitle,
            String renameTitle, String removeTitle, String addLabel, ImageVector icon, SnapshotStateList items,
            Function1 onAdd, Function2 onRename, Function1 onRemove, Function1 onOpen, boolean editable,
            Function1 onReorder, int changed, int changed1, int defaults) {
        this.navController = navController;
        this.title = title;
        this.emptyText = emptyText;
        this.addTitle = addTitle;
        this.renameTitle = renameTitle;
        this.removeTitle = removeTitle;
        this.addLabel = addLabel;
        this.icon = icon;
        this.items = items;
        this.onAdd = onAdd;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.onOpen = onOpen;
        this.editable = editable;
        this.onReorder = onReorder;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only the first mask gets | 1, the force bit; changed1 goes through updateChangedFlags as
        // it is, and defaults is passed unchanged. The force argument is not read.
        LauncherUtils.DrawerFolderEditor(this.navController, this.title, this.emptyText, this.addTitle,
                this.renameTitle, this.removeTitle, this.addLabel, this.icon, this.items, this.onAdd, this.onRename,
                this.onRemove, this.onOpen, this.editable, this.onReorder, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
