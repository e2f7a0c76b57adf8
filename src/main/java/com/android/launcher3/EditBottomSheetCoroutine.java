/*
 * Coroutine body that, given a MutableValue scope, starts an IconPackLoader for the edit sheet on
 * the IO dispatcher. combine builds a fresh copy through create, storing the scope in result, and
 * then runs its body at once, so each call launches its own loader.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import projekt.launcher.views.EditBottomSheet;

public final class EditBottomSheetCoroutine extends SuspendLambda implements Combiner {
    public Object result;
    public final EditBottomSheet sheet;

    public EditBottomSheetCoroutine(EditBottomSheet editBottomSheet, Continuation builder) {
        // The arity of 2 matches the two arguments that combine takes.
        super(2, builder);
        this.sheet = editBottomSheet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here before any work is launched.
        ResultKt.throwOnFailure(obj);
        MutableValue mutableValue = (MutableValue) this.result;
        CoroutineDispatcher coroutineDispatcher = CompositionDefaults.getDefaultValue();
        BuildersKt.launch(mutableValue, Dispatchers.getIO(), null, new IconPackLoader(mutableValue, sheet, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        MutableValue mutableValue = (MutableValue) value;
        // Running a new instance rather than this one keeps the scope in its own result field.
        EditBottomSheetCoroutine s = (EditBottomSheetCoroutine) create(mutableValue, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        s.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation builder) {
        // The copy keeps the same sheet; invokeSuspend reads result, so it must be set before the
        // body runs.
        EditBottomSheetCoroutine s = new EditBottomSheetCoroutine(sheet, builder);
        s.result = obj;
        return s;
    }
}
