package com.android.launcher3;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 whose behaviour is chosen by kind. Kinds 0 (action chooser), 14 (settings) and 16
 * (a screen's back button) close the captured activity; kind 4 stores the drawer folders; the other
 * kinds are not written yet.
 */
public final class ClickWrapper implements Function0 {
    public final int kind;
    public final Object captured;

    public ClickWrapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 14:
            case 16:
                ((Activity) this.captured).finish();
                return Unit.INSTANCE;
            case 4:
                // The drawer folder editor's save action (LauncherUtils.DrawerFoldersSection): stores
                // the captured folder list.
                LauncherUtils.saveWorkspaceFolders((List) this.captured);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ClickWrapper kind " + this.kind);
        }
    }
}
