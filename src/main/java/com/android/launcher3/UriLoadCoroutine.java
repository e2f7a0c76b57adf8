/*
 * Two-argument suspend lambda whose body launches a RestoreBackupContinuation for the given Uri.
 * invoke builds a fresh copy through create and runs its body once; the body takes the callback's
 * view-model scope and hands the continuation to Launcher2.launch on the IO dispatcher, returning
 * Unit without waiting for it.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class UriLoadCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final BackupCallback callback;
    public final Uri uri;
    public final Context context;

    public UriLoadCoroutine(Context context, Uri uri, Continuation continuation, BackupCallback callback) {
        super(2, continuation);
        this.callback = callback;
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        BackupCallback callback = this.callback;
        Uri uri = this.uri;
        Context context = this.context;
        // Throws if context is null, before anything is launched.
        Intrinsics.checkNotNullParameter(context, "context");
        // The callback must be a ViewModel; work launched in its scope is cancelled when that view
        // model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(callback);
        CoroutineDispatcher dispatcher = CompositionDefaults.getDefaultValue();
        Launcher2.launch(scope, Dispatchers.getIO(), null, new RestoreBackupContinuation(context, uri, null, callback), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope argument is not stored; create only copies context, uri and callback, so each
        // invocation runs on its own instance.
        UriLoadCoroutine coroutine = (UriLoadCoroutine) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UriLoadCoroutine(this.context, this.uri, continuation, this.callback);
    }
}
