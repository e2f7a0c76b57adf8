/*
 * One-argument Kotlin lambda that writes a selection update into an Entry under the shared
 * selection-handle key. The update combines the source's current packed text range, an edge chosen
 * by extend, an anchor code chosen by fromStart, and a direction derived from the same range.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectionUpdater extends Lambda implements Function1 {
    public final boolean extend;
    public final boolean fromStart;
    public final ValueSource2 source;

    public SelectionUpdater(ValueSource2 valueSource, boolean extend, boolean fromStart) {
        // The 1 is the lambda's arity and matches the single argument of invoke.
        super(1);
        this.source = valueSource;
        this.extend = extend;
        this.fromStart = fromStart;
    }

    @Override
    public final Object invoke(Object obj) {
        Entry entry = (Entry) obj;
        // The range is read on every call, so each update reflects the source's latest value.
        long textRange = this.source.getValue();
        AccessibilityKey accessibilityKey = SelectionHandleConstants.selectionHandleInfo;
        SelectionEdge selectionEdge = this.extend ? SelectionEdge.SelectionStart : SelectionEdge.SelectionEnd;
        // Anchor code 1 when fromStart, otherwise 3.
        int anchor = this.fromStart ? 1 : 3;
        entry.setSelection(accessibilityKey, new SelectionUpdate(selectionEdge, textRange, anchor, Launcher2.isRtl(textRange)));
        return Unit.INSTANCE;
    }
}
