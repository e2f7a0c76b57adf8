/*
 * A continuation bound at construction to an IteratingTask. On resume it stores the result in
 * input, marks label and calls that task's runIteration with itself, returning what that call
 * returns. The other public fields are not set here.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public IteratingTask context;
    public Serializable key;
    public Object input;
    public Object receiver;
    public Object value;
    public Iterator iterator;
    public CoroutineOwner state;
    public int label;
    public final IteratingTask owner;
    
    public SuspendContinuation3(final IteratingTask owner, final Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // Sets the top bit to mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runIteration(this);
    }
}
