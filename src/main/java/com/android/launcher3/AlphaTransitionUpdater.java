/*
 * A one-argument function object whose behaviour is chosen by kind, and kind is fixed by whichever
 * constructor built it. Kind 0 writes a start alpha, current alpha, final alpha and transform
 * origin onto a FloatReceiver, reading them either from two animated values or, when reversed,
 * from an enabled flag. Kind 1 raises two snapshot flags, then passes the entry, the reverse flag
 * and the layout options to a capture action.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class AlphaTransitionUpdater extends Lambda implements Function1 {
    public final int kind;
    public final Object holder;
    public final Object stateRef;
    public final Object target;
    public final boolean reverse;
    public final Object extra;

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the default branch, and only the second constructor sets up
        // the fields that branch casts.
        switch (this.kind) {
            case 0:
                FloatReceiver receiver = (FloatReceiver) obj;
                AlphaHolder2 alphaHolder = (AlphaHolder2) this.holder;
                float alpha = 0.8f;
                AnimatedValue animation = (AnimatedValue) this.target;
                float finalAlpha = 1.0f;
                ValueState enabled = alphaHolder.enabled;
                boolean reverse = this.reverse;
                // Forward, the start alpha follows the start animation; reversed, it is 1.0 when
                // enabled, else 0.8, the same rule used for the current alpha below.
                receiver.setStartAlpha(!reverse
                        ? ((Number) animation.valueState.getValue()).floatValue()
                        : ((Boolean) enabled.getValue()).booleanValue() ? 1.0f : 0.8f);
                if (!reverse) {
                    alpha = ((Number) animation.valueState.getValue()).floatValue();
                } else if ((Boolean) enabled.getValue()) {
                    alpha = 1.0f;
                }
                receiver.setAlpha(alpha);
                // Forward, the final alpha comes from the end animation in extra; reversed,
                // enabled keeps the default 1.0 while disabled fades fully to 0.0.
                if (!reverse) {
                    finalAlpha = ((Number) ((AnimatedValue) this.extra).valueState.getValue()).floatValue();
                } else if (!(Boolean) enabled.getValue()) {
                    finalAlpha = 0.0f;
                }
                receiver.setFinalAlpha(finalAlpha);
                // The origin is read on every call, so a change to the shared state is picked up
                // the next time this runs.
                receiver.setTransformOrigin(((TransformOriginUtils) ((MutableState) this.stateRef).getValue()).value);
                return Unit.INSTANCE;
            default:
                Entry boundEntry = (Entry) obj;
                Checks.checkNotNull(boundEntry, "entry");
                ((SnapshotState) this.holder).element = true;
                ((SnapshotState) this.stateRef).element = true;
                boolean reverseFlag = this.reverse;
                LayoutOptions options = (LayoutOptions) this.extra;
                ((ContextCaptureKey) this.target).apply(boundEntry, reverseFlag, options);
                return Unit.INSTANCE;
        }
    }

    public AlphaTransitionUpdater(boolean reverse, AlphaHolder2 alphaHolder, MutableState originState, AnimatedValue startAnimation, AnimatedValue endAnimation) {
        super(1);
        this.kind = 0;
        this.reverse = reverse;
        this.holder = alphaHolder;
        this.stateRef = originState;
        this.target = startAnimation;
        this.extra = endAnimation;
    }

    public AlphaTransitionUpdater(SnapshotState firstFlag, SnapshotState secondFlag, ContextCaptureKey action, boolean reverse, LayoutOptions options) {
        super(1);
        this.kind = 1;
        this.holder = firstFlag;
        this.stateRef = secondFlag;
        this.target = action;
        this.reverse = reverse;
        this.extra = options;
    }
}
