package com.android.launcher3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One row of the action chooser's launcher-actions page (GalleryIconLoader mode 1): the action's label;
 * a tap hands the action's key to listener, then runs action. (Inferred from that caller: the page zips
 * the actions' keys with their labels; the hand-then-run order is DispatchLambda kind 5's, the
 * shortcut page's result.)
 */
public final class ListEntry implements Function3 {
    public final String label;
    public final Function1 listener;
    public final String key;
    public final Function0 action;

    public ListEntry(String label, Function1 listener, String key, Function0 action) {
        this.label = label;
        this.listener = listener;
        this.key = key;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0<Unit> pick = () -> {
            listener.invoke(key);
            action.invoke();
            return Unit.INSTANCE;
        };
        // Defaults (mask 0x21): modifier and trailing content.
        PreferenceRows.preferenceRow(null, label, null, null, pick, null, c, 0, 0x21);
        return Unit.INSTANCE;
    }
}
