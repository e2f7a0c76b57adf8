/*
 * Compose semantics node whose two flags decide whether descendants' semantics are cleared or
 * merged into this node, and whose stored function writes this node's properties whenever
 * applySemantics runs.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class ConditionalEntry extends Modifier.Node implements SemanticsModifierNode {
    public Function1 owner;
    public final boolean reversed;
    public boolean visible;

    public ConditionalEntry(boolean visible, boolean reversed, Function1 owner) {
        this.visible = visible;
        this.reversed = reversed;
        this.owner = owner;
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return this.reversed;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        // The mutable visible flag drives merging, while reversed, fixed at construction, drives
        // clearing.
        return this.visible;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver entry) {
        this.owner.invoke(entry);
    }
}
