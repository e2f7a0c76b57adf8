package com.android.launcher3;

import java.io.File;

/**
 * Suspend block that receives a StateHolder and starts an MD5 task for the file. Each call runs on
 * a fresh copy, so this instance's state is never changed.
 */
public final class FileSaveCoroutine extends AbstractIndexedNode implements CombineOp {
    public final File file;
    public Object state;
    public final CoroutineScope2 scope;

    public FileSaveCoroutine(CoroutineScope2 coroutineScope, File file, ValueBuilder continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StateHolder stateHolder = (StateHolder) this.state;
        CoroutineDispatcher coroutineDispatcher = CompositionDefaults.defaultValue;
        File file = this.file;
        // The task is launched on the IO dispatcher and not awaited, so this block returns Unit at
        // once.
        BuildersKt.launch(this.scope, DispatcherKeys.IO, null, new FileMd5Task(stateHolder, file, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        StateHolder stateHolder = (StateHolder) obj;
        FileSaveCoroutine fileSaveCoroutine = (FileSaveCoroutine) createInstance((ValueBuilder) obj2, stateHolder);
        Unit unit = Unit.INSTANCE;
        fileSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder createInstance(ValueBuilder continuation, Object obj) {
        FileSaveCoroutine fileSaveCoroutine = new FileSaveCoroutine(this.scope, this.file, continuation);
        // The state is set on the copy before invokeSuspend reads it.
        fileSaveCoroutine.state = obj;
        return fileSaveCoroutine;
    }
}
