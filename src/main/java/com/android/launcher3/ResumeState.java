package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed so the suspending call continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // The suspending call either returns its result directly or reports suspension, in which
        // case the real result comes back through this frame later.
        return CaptureRequests.capture(null, null, this);
    }
}
