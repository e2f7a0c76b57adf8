/*
 * Wraps a selection model and an app entry as a no-argument callback that, when invoked, starts
 * DeferredWork for that pair in the model's view-model scope, passing the context value from
 * CompositionDefaults.getDefaultValue().
 */
package com.android.launcher3;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {
    public final int kind;
    public final SelectionModel source;
    public final AppEntry target;

    public DeferredTask(SelectionModel selectionModel, AppEntry appEntry, int _kind) {
        kind = _kind;
        source = selectionModel;
        target = appEntry;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SelectionModel selectionModel = source;
                // Launching in the view-model scope ties the work to the model's lifetime, so it
                // is cancelled when the model is cleared; invoke returns Unit at once without
                // waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(selectionModel), CompositionDefaults.getDefaultValue(), null, new DeferredWork(selectionModel, target, null), 2);
                return Unit.INSTANCE;
            default:
                SelectionModel selectionModel2 = source;
                BuildersKt.launch(ViewModelKt.getViewModelScope(selectionModel2), CompositionDefaults.getDefaultValue(), null, new DeferredWork(selectionModel2, target, null), 2);
                return Unit.INSTANCE;
        }
    }


}
