package com.android.launcher3;

import projekt.launcher.views.EditBottomSheet;

/**
 * Coroutine body that starts icon pack loading for the edit sheet in the scope it receives.
 */
public final class EditBottomSheetCoroutine extends ContinuationImpl implements Combiner {
    public Object result;
    public final EditBottomSheet sheet;

    public EditBottomSheetCoroutine(EditBottomSheet editBottomSheet, ValueBuilder builder) {
        super(2, builder);
        this.sheet = editBottomSheet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before any work starts.
        ResultKt.throwOnFailure(obj);
        MutableValue mutableValue = (MutableValue) this.result;
        CoroutineDispatcher coroutineDispatcher = CompositionDefaults.defaultValue;
        // The loader is started in the received scope, so cancelling that scope cancels the load
        // too.
        BuildersKt.launch(mutableValue, DispatcherKeys.key, null, new IconPackLoader(mutableValue, sheet, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        MutableValue mutableValue = (MutableValue) value;
        // Each call builds a fresh coroutine so result is not shared across calls.
        EditBottomSheetCoroutine s = (EditBottomSheetCoroutine) create((ValueBuilder) continuation, mutableValue);

        Unit unit = Unit.INSTANCE;
        // The body is run at once on this thread; it only starts the loader and returns without
        // waiting for it.
        s.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder builder, Object obj) {
        EditBottomSheetCoroutine s = new EditBottomSheetCoroutine(sheet, builder);
        s.result = obj;
        return s;
    }
}
