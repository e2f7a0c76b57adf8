/*
 * Composable restart lambda that stores every argument of one RenderDispatcher.render call and
 * repeats that call with the Composer it is invoked with. The stored flags are ORed with 1 and
 * passed through updateChangedFlags, so the repeated call gets adjusted change flags rather than
 * the stored ones. All other captured values, including widthHint after the composer and flags, go
 * through unchanged, and each invocation returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderLambda extends Lambda implements Function2 {

    public final Function0 owner;
    public final Modifier state;

    public final ShapeProvider delegate;
    public final long startOffset;
    public final long endOffset;
    public final Shape shape;
    public final Direction paint;
    public final androidx.compose.runtime.internal.ComposableLambda fill;
    public final int flags;
    public final int widthHint;

    public RenderLambda(Function0 owner, Modifier state, ShapeProvider delegate, long startOffset, long endOffset, Shape shape, Direction paint, androidx.compose.runtime.internal.ComposableLambda fill, int flags, int widthHint) {
        super(2);
        this.owner = owner;
        this.state = state;
        this.delegate = delegate;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.paint = paint;
        this.fill = fill;
        this.flags = flags;
        this.widthHint = widthHint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored; the change flags come only from the stored flags field.
        Composer composerInstance = (Composer) composer;
        // ORing in 1 sets the low bit of the stored flags before updateChangedFlags adjusts them
        // for this call.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RenderDispatcher.render(
                this.owner, this.state, this.delegate, this.startOffset, this.endOffset,
                this.shape, this.paint, this.fill, composerInstance, newChanged, this.widthHint
        );
        // Returns Unit because the render call produces no value for Function2 to pass back.
        return Unit.INSTANCE;
    }
}
