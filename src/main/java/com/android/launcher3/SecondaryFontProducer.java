package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The produceState producer of the fonts demo's secondary line (ComposeTopBarUtils.renderContent), as
 * ScopeContinuation is the primary line's: loads the secondary typeface and hands it to the produced
 * state through MutableLambda. Each invoke makes a fresh instance through create, so scopeResult
 * belongs to that single run.
 */
public final class SecondaryFontProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public Object scopeResult;

    public SecondaryFontProducer(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PackageObserverRegistry.loadSecondaryTypeface(context, new MutableLambda((ProduceStateScope) this.scopeResult, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SecondaryFontProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SecondaryFontProducer producer = new SecondaryFontProducer(this.context, continuation);
        producer.scopeResult = scope;
        return producer;
    }
}
