/*
 * Compose content lambda that takes a result list, a Composer and an int of changed flags, and
 * lays the results out in a full-width LazyColumn with its items centred horizontally. The two
 * constructors store differently typed values in the same untyped fields and record which one was
 * used in variant. invoke casts the fields to the first constructor's types. The column's item
 * content is a LazyContentLambda that the composer remembers, and it is rebuilt only when the
 * empty-state flag, state, query, list or action changes.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

public final class SearchResultsContent implements Function3 {
    public final Object source;       // Modifier (variant 1) | List (variant 0)
    public final Object extra;         // PageLayout (v1) | Function1 (v0)
    public final androidx.compose.foundation.layout.PaddingValues modifier;         // always contentPadding
    public final boolean showEmptyState;
    public final Object state;         // MutableState (v1) | Function2 (v0)
    public final String query;
    /**
     * Handed to LazyContentLambda and also checked with changed(), so swapping it for a new
     * instance rebuilds the item content.
     */
    public final Function1 action;
    /**
     * Set to 1 or 0 by the constructor, never changed afterwards, and read by the switch in
     * invoke.
     */
    public final int variant;

    /**
     * extra holds the LazyListState that becomes the column's scroll state, and source holds the
     * caller's modifier.
     */
    public SearchResultsContent(Modifier source, androidx.compose.foundation.lazy.LazyListState extra, androidx.compose.foundation.layout.PaddingValues modifier, boolean showEmptyState, MutableState state, String query, Function1 action) {
        this.variant = 1;
        this.source = source;
        this.extra = extra;
        this.modifier = modifier;
        this.showEmptyState = showEmptyState;
        this.state = state;
        this.query = query;
        this.action = action;
    }

    /**
     * Here source takes the list, extra the Function1 and state the Function2, so these fields no
     * longer carry the types invoke casts to.
     */
    public SearchResultsContent(boolean showEmptyState, String query, List list, Function1 action, androidx.compose.foundation.layout.PaddingValues modifier, Function1 extra, Function2 state) {
        this.variant = 0;
        this.showEmptyState = showEmptyState;
        this.query = query;
        this.source = list;
        this.action = action;
        this.modifier = modifier;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        // Sentinel that rememberedValue returns when this slot has nothing stored yet, as on the
        // first composition.
        Object markerKey = Composer.Companion.getEmpty();

        // variant 0 comes from the List/Combiner constructor and renders the results itself. Any
        // other value, which here is only 1 from the ModifierChain constructor, wraps
        // SearchResultsOnlyCombiner (LazyContentLambda's stage 1) in a layout. The fields in source, extra and state must match
        // the constructor for the casts below to succeed.
        // Variant 0's case stands in SearchResultsGridContent, which stays out (nothing builds variant 0).
        switch (variant) {
            default: {
                List it = (List) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                // The caller's modifier comes first, and full width is appended after it.
                Modifier boxMod = ((Modifier) source).then(fill);
                androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                composer.startReplaceableGroup(1911476078);
                // Bitwise | instead of || makes every changed() call run, so the composer records
                // each current input. For example, if only query differs, z1 is false but z2 is
                // true, and the lambda is rebuilt.
                boolean z1 = composer.changed(showEmptyState) | composer.changed((MutableState) state);
                boolean z2 = composer.changed(query) | z1 | composer.changedInstance(it);
                boolean z3 = composer.changed((Function1) action) | z2;
                Object theMarker4 = composer.rememberedValue();
                // The lambda is created once on first composition and after that only when one of
                // the compared inputs has changed.
                if (z3 || theMarker4 == markerKey) {
                    theMarker4 = new LazyContentLambda(showEmptyState, it, (MutableState) state, query, (Function1) action);
                    composer.updateRememberedValue(theMarker4);
                }
                composer.endReplaceableGroup();
                // The default mask 216 sets bits 3, 4, 6 and 7, so reverseLayout,
                // verticalArrangement, flingBehavior and userScrollEnabled fall back to their
                // defaults rather than the passed false and null.
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(boxMod, (androidx.compose.foundation.lazy.LazyListState) extra, modifier, false, null, alignment, null, false, (Function1) theMarker4, composer, 196608, 216);
                return unit;
            }
        }
    }
}
