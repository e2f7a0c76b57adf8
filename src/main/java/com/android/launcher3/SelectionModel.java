/*
 * Holds app-selection state as a view model: a mutable state flow starts at AppSelectionState with
 * SelectionDefaults.INITIAL and true, derivedState exposes it read-only, and construction hands a
 * ScopeBlock holding this model and the context to Launcher2.launch in the view model's scope.
 */
package com.android.launcher3;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SelectionModel extends ViewModel {

    public final SelectionPredicate isSelected;
    public final MutableStateFlow stateFlow;
    /**
     * Read-only view of stateFlow, so readers see its values but cannot set them.
     */
    public final StateFlow derivedState;

    public SelectionModel(Context context, SelectionPredicate isSelected) {
        super();
        // A null predicate fails before any state is built.
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        this.isSelected = isSelected;
        stateFlow = StateFlowKt.MutableStateFlow(new AppSelectionState(SelectionDefaults.INITIAL, true));
        derivedState = FlowKt.asStateFlow(stateFlow);
        // Runs last, so the block is built after isSelected and both flows are assigned.
        Launcher2.launch(ViewModelKt.getViewModelScope(this), CompositionDefaults.getDefaultValue(), null, new ScopeBlock(this, context, null), 2);
    }
}
