/*
 * Implements a two-argument suspend function that, given a state holder, launches a FileMd5Task on
 * the IO dispatcher in the captured scope. It then returns Unit right away, without waiting for
 * the task.
 */
package com.android.launcher3;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend block that receives a MutableValue (the produceState scope) and starts an MD5 task for
 * the file. Each call runs on a fresh copy, so this instance's state is never changed.
 */
public final class FileSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public Object state;
    public final CoroutineScope scope;

    public FileSaveCoroutine(CoroutineScope coroutineScope, File file, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume result is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        // The state is set by create(), and a value that is not a MutableValue fails with
        // ClassCastException at this cast.
        MutableValue stateHolder = (MutableValue) this.state;
        CoroutineDispatcher coroutineDispatcher = CompositionDefaults.getDefaultValue();
        File file = this.file;
        // The launched task runs independently of this block, so any result it produces must
        // arrive through the state holder rather than through the return value.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), null, new FileMd5Task(stateHolder, file, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableValue stateHolder = (MutableValue) obj;
        // Builds a fresh copy that carries the holder as its state. The copy is resumed directly
        // with Unit, so this instance's fields stay unchanged.
        FileSaveCoroutine fileSaveCoroutine = (FileSaveCoroutine) create(stateHolder, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileSaveCoroutine fileSaveCoroutine = new FileSaveCoroutine(this.scope, this.file, continuation);
        // State must be assigned before invokeSuspend runs, because that method reads and casts
        // it.
        fileSaveCoroutine.state = obj;
        return fileSaveCoroutine;
    }
}
