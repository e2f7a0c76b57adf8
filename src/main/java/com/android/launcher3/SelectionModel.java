package com.android.launcher3;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a state holder seeded from SelectionDefaults.INITIAL and starts a coroutine in this
 * model's own scope, passing the context and this model.
 */
public final class SelectionModel extends BaseViewModel {

    public final SelectionPredicate isSelected;
    public final ShortcutCallback stateFlow;
    public final StateView derivedState;

    public SelectionModel(Context context, SelectionPredicate isSelected) {
        // The null check runs before super(), so a null predicate fails before any state is built.
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        super();
        this.isSelected = isSelected;
        stateFlow = StateFlows.asStateFlow(new MutableState(SelectionDefaults.INITIAL, true));
        derivedState = new StateView(stateFlow);
        Launcher2.launch(CoroutineScopes.scopeFor(this), CompositionDefaults.defaultValue, null, new ScopeBlock(this, context, null), 2);
    }
}
