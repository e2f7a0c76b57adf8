/*
 * Render node that registers itself with a shared TextInputHolder while attached and publishes
 * each text layout event into snapshot state. onAttach claims the holder's node slot and onDetach
 * hands it back through removeNode, so each attach must be matched by a detach.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public final class TextInputModifier extends BaseRenderNode implements TextLayoutNode, EventSink, ScrollHost {
    public final MutableState mutableState;
    public MutableState textFieldValue;
    public TextInputHolder textInputModifierNode;
    public StateOwner textLayoutState;

    public TextInputModifier(TextInputHolder textInputModifierNode, MutableState textFieldValue, StateOwner textLayoutState) {
        this.textInputModifierNode = textInputModifierNode;
        this.textFieldValue = textFieldValue;
        this.textLayoutState = textLayoutState;
        // Starts as null and uses structural equality, so setting an equal event is not seen as a
        // change.
        this.mutableState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAttach() {
        // Only one node may hold the slot at a time, so attaching while another node holds it
        // throws.
        if (this.textInputModifierNode.node != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        this.textInputModifierNode.node = this;
    }

    @Override // com.android.launcher3.TextLayoutNode
    public final void onTextLayout(Event2 event) {
        this.mutableState.setValue(event);
    }

    @Override
    public final void onDetach() {
        this.textInputModifierNode.removeNode(this);
    }
}
