/*
 * Serves as a one-argument lambda with two behaviours chosen by variant, both acting on a shared
 * StateHolderOwner. Variant 0 ignores its argument, marks the owner started and runs its pending
 * action. Any other variant draws the owner's DrawBlock into the given DrawingScope, scaled by the
 * owner's scaleX and scaleY.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class ScopedActionLambda extends ArityLambda implements LoaderFrame {
    public final int variant;
    public final StateHolderOwner receiver;

    public ScopedActionLambda(StateHolderOwner $receiver, int variant) {
        super(1);
        this.variant = variant;
        this.receiver = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0: {
                StateHolderOwner receiver = this.receiver;
                // The flag is set before run, so the action sees it as true, and it stays true
                // even if run throws.
                receiver.started = true;
                ((PendingAction) receiver.action).run();
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a DrawingScope; anything else throws ClassCastException.
                DrawingScope scope = (DrawingScope) o;
                StateHolderOwner receiver = this.receiver;
                DrawBlock drawBlock = receiver.drawBlock;
                float scaleX = receiver.scaleX;
                float scaleY = receiver.scaleY;
                DrawContextState drawContext = scope.getDrawContext();
                // The packed size is captured before drawing so the restore call can put it back.
                long previousSize = drawContext.getPackedSize();
                // Save the canvas, draw with the scale applied, then restore the saved state
                drawContext.getCanvas().save();
                try {
                    ((TransformHandler) drawContext.transform).scale(scaleX, scaleY, 0L);
                    drawBlock.draw(scope);
                } finally {
                    // The finally block restores the canvas and size even when drawBlock throws.
                    DrawStateUtils.restore(previousSize, drawContext);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
