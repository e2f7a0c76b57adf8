/*
 * Carries, as a Kotlin continuation, the owning continuation, scope adapter, singleton and caller
 * context that a suspended call resumes with; the constructor only stores them.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CoroutineScopeAdapter delegate;
    public final ContinuationImpl scopeOwner;
    public final SingletonBase dispatcher;
    public final CoroutineContext callerContext;

    public CallbackCoroutine(Combiner combiner, CoroutineScopeAdapter coroutineScopeAdapter, SingletonBase singletonBase, CoroutineContext contextElement){
        super();
        // A null caller context makes Intrinsics throw, naming callerContext.
        Intrinsics.checkNotNullParameter(contextElement, "callerContext");
        // The combiner must also be a ContinuationImpl, or this cast throws ClassCastException.
        this.scopeOwner = (ContinuationImpl) combiner;
        this.delegate = coroutineScopeAdapter;
        this.dispatcher = singletonBase;
        this.callerContext = contextElement;
    }
}
