/*
 * Captures eleven values at construction and, when invoked as a two-argument function, forwards
 * them all to owner.update with the composer and returns Unit. The second argument is ignored.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionInvokeLambda extends Lambda implements Function2 {
    public final ContentRenderer owner;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final ContentSource source;
    public final ContentFlow flow;
    public final ContentListener listener;
    public final ContentContext context;
    public final float scaleX;
    public final float scaleY;
    public final int mode;
    public final int count;

    public SessionInvokeLambda(ContentRenderer owner, boolean flagOne, boolean flagTwo, ContentSource source, ContentFlow flow,
                               ContentListener listener, ContentContext context, float scaleX, float scaleY, int mode, int count) {
        // Declares arity 2 to match Function2.
        super(2);
        this.owner = owner;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.source = source;
        this.flow = flow;
        this.listener = listener;
        this.context = context;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // mode is passed to ensureFlags with its lowest bit set, so 4 becomes 5 and 5 stays 5; the
        // composer argument must be a ComposerHandle, or the cast throws ClassCastException.
        owner.update(flagOne, flagTwo, source, flow, listener, context, scaleX, scaleY,
                (ComposerHandle) composer, ContinuationIntercepter.ensureFlags(mode | 0x1), count);
        return Unit.INSTANCE;
    }
}
