/*
 * Replays one of three BufferedSource list composables with the arguments captured at its last
 * composition. Each public constructor fixes the kind and leaves the fields that kind does not use
 * null, and invoke switches on that kind, casting items back to the type its constructor took.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of BufferedSource's lists with the arguments of the last composition: highlightedPreferenceList
 * (items, navController, modifier, padding), appListWithInfoDialog (apps, modifier, listState, padding) or
 * filteredAppList (modifier, listState, padding, onAppsLoaded).
 */
public final class ListRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Set only through the private constructor, so the public constructors leave it at 0, 1 or 2.
     */
    private final int kind;
    /**
     * A List for kind 0, an ArrayList for kind 1, null for kind 2.
     */
    private final Object items;
    /**
     * Set only by the kind-0 constructor; null otherwise.
     */
    private final ContextCaptureKey navController;
    private final Modifier modifier;
    /**
     * Null for kind 0, which takes no list state.
     */
    private final LazyListState listState;
    private final PaddingValues contentPadding;
    /**
     * Set only by the kind-2 constructor.
     */
    private final Function1 onAppsLoaded;
    private final int changed;

    public ListRestart(List items, ContextCaptureKey navController, Modifier modifier, PaddingValues contentPadding, int changed) {
        this(0, items, navController, modifier, null, contentPadding, null, changed);
    }

    public ListRestart(ArrayList apps, Modifier modifier, LazyListState listState, PaddingValues contentPadding, int changed) {
        this(1, apps, null, modifier, listState, contentPadding, null, changed);
    }

    /**
     * The last int is neither stored nor read.
     */
    public ListRestart(Modifier modifier, LazyListState listState, PaddingValues contentPadding, Function1 onAppsLoaded,
            int changed, int unused) {
        this(2, null, null, modifier, listState, contentPadding, onAppsLoaded, changed);
    }

    private ListRestart(int kind, Object items, ContextCaptureKey navController, Modifier modifier, LazyListState listState,
            PaddingValues contentPadding, Function1 onAppsLoaded, int changed) {
        this.kind = kind;
        this.items = items;
        this.navController = navController;
        this.modifier = modifier;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.onAppsLoaded = onAppsLoaded;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // For example, a saved mask of 6 becomes 7 before updateChangedFlags, bit 0 being the
        // force flag.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                BufferedSource.highlightedPreferenceList((List) items, navController, modifier, contentPadding, composer, flags);
                break;
            case 1:
                BufferedSource.appListWithInfoDialog((ArrayList) items, modifier, listState, contentPadding, composer, flags);
                break;
            // Kind 2 lands here; no public constructor sets any other value.
            default:
                BufferedSource.filteredAppList(modifier, listState, contentPadding, onAppsLoaded, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
