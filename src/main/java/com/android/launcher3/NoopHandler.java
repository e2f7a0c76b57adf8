/*
 * Compose semantics node that forwards each applySemantics call to the function given at
 * construction, so that function sets properties on the receiver.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoopHandler extends Modifier.Node implements SemanticsModifierNode {

    public final Lambda owner;

    public NoopHandler(Function1 onDrawCallback) {
        this.owner = (Lambda) onDrawCallback;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // False keeps the node from being invalidated automatically when its modifier is updated.
        return false;
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        // False leaves the semantics of descendant nodes in place.
        return false;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver entry) {
        ((Function1) owner).invoke(entry);
    }
}
