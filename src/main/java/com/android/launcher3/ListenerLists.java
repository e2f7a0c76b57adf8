package com.android.launcher3;

import java.util.List;

/**
 * Runs one action on every listener of a list.
 */
public final class ListenerLists {
    private ListenerLists() {
    }

    public static void dispatch(List<?> listeners, Function1 action) {
        for (Object listener : listeners) {
            action.invoke(listener);
        }
    }
}
