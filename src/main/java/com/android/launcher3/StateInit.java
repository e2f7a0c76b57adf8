package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import projekt.launcher.App;

/**
 * Initializers of App's three process-wide lazies, one per kind: 0 the settings repository, 1 the
 * launcher components, 2 the global LauncherPreferences.
 */
public final class StateInit implements Function0 {
    public final int kind;

    public StateInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return App.getIconHelper();
            case 1:
                return App.getLayoutHelper();
            default:
                return App.getDbHelper();
        }
    }
}
