/*
 * A suspend lambda that toggles one app's selection when a row is tapped. It rebuilds the
 * SelectionModel's published AppSelectionState with that app's flag flipped and the loading flag
 * unchanged, then retries until the new state is the one published. Keys keep their insertion
 * order, so the list of apps does not reorder.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A tap on an app picker row (DeferredTask): flips the app's selection in the SelectionModel's
 * published state, keeping the apps' order.
 */
public final class DeferredWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionModel model;
    public final AppEntry app;

    public DeferredWork(SelectionModel model, AppEntry app, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeferredWork(this.model, this.app, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, passing
        // Unit as the result. The scope argument is only cast and is not otherwise used.
        return ((DeferredWork) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = this.model.stateFlow;
        Object previous;
        AppSelectionState next;
        // Retries when another tap published a state meanwhile.
        do {
            previous = stateFlow.getValue();
            AppSelectionState state = (AppSelectionState) previous;
            // Works on a copy, so the state read as previous is never changed and the compare
            // below still matches it.
            Map<AppEntry, Boolean> apps = new LinkedHashMap<>(state.apps);
            // A missing or false entry becomes true and a true entry becomes false. An existing
            // key keeps its position in the order, and a new key goes at the end.
            apps.put(this.app, !Boolean.TRUE.equals(apps.get(this.app)));
            next = new AppSelectionState(apps, state.loading);
        } while (!stateFlow.compareAndSet(previous, next));
        return Unit.INSTANCE;
    }
}
