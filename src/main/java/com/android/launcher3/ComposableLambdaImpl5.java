/*
 * Draws one row of a lazily built list: from the item scope, row index, composer and change flags,
 * it takes the element at that index and passes it to PreferenceItems.render with the captured
 * state and extra values. Only case index 3 draws anything, and every other index throws. The flag
 * arithmetic lets the composer skip the row when neither the scope nor the index changed.
 */
package com.android.launcher3;
import androidx.compose.animation.AnimatedContentScope;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Pair;
import androidx.compose.ui.Modifier;

/**
 * Case 3: a settings list's item content (items(list) of BasePreferenceItem rows): the row at the
 * index, drawn by PreferenceItems.render with the list's navigator and highlighted key. Cases 0 to
 * 2 and the default moved, verbatim, to ComposableLambdaImpl5LeftOut.
 */
public final class ComposableLambdaImpl5 extends Lambda implements Function4 {
    public final Object items;
    public final Object state;
    public final Object extra;
    public final int caseIndex;

    /**
     * Arity 4 matches invoke's four parameters, and caseIndex chooses the branch on every call.
     */
    public ComposableLambdaImpl5(Object items, Object state, Object extra, int i) {
        super(4);
        this.caseIndex = i;
        this.items = items;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (caseIndex) {
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                // The bits in 6 and 48 record whether the scope and the index changed. When the
                // caller left them unknown, each is filled in from the composer: 4 or 32 for
                // changed, 2 or 16 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // A skip needs the masked flags to equal 146 and the composer to be skipping. With
                // input flags 128 and both values unchanged, 128|2|16 = 146, so the row is
                // skipped. With input 0 the same result is 18, so the row is drawn.
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    BasePreferenceItem basePreferenceItem = (BasePreferenceItem) ((List) items).get(index);
                    composer.startReplaceableGroup(1288078968);
                    PreferenceItems.render(basePreferenceItem, (ContextCaptureKey) state, (String) extra, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Cases 0 to 2 and the default (kind 4) moved, verbatim, to ComposableLambdaImpl5LeftOut.
                throw new UnsupportedOperationException("ComposableLambdaImpl5 case " + caseIndex);
        }
    }
}
