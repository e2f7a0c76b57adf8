/*
 * A one-argument draw lambda: given a DrawScope2, it asks the pair's TimestampResolver for a value
 * from the layout's packed right and bottom, the stored long and a left-to-right direction, then
 * passes that value with the layout to DrawScope2.applyLayout. It returns Unit.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TintLambda extends Lambda implements Function1 {
    public final EqualityPair pair;
    public final SizedLayout layout$delegate;
    public final long clearContent$delegate;

    public TintLambda(EqualityPair pair, SizedLayout layout$delegate, long clearContent$delegate) {
        super(1);
        this.pair = pair;
        this.layout$delegate = layout$delegate;
        this.clearContent$delegate = clearContent$delegate;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope2 $this$drawWithContent = (DrawScope2) object;
        EqualityPair startAnimationsAfterDelay = this.pair;
        SizedLayout layout = this.layout$delegate;
        long delta = this.clearContent$delegate;
        TimestampResolver timeResolver = startAnimationsAfterDelay.keyFactory;
        // Direction is fixed to Ltr, whatever the current layout direction.
        LayoutDirection direction = LayoutDirection.Ltr;
        // ArgumentChecks.makeLong combines layout.right and layout.bottom into the single long
        // that resolve takes first.
        long packedSize = ArgumentChecks.makeLong(layout.right, layout.bottom);

        long animationDuration = timeResolver.resolve(packedSize, delta, direction);
        DrawScope2.applyLayout($this$drawWithContent, layout, animationDuration);
        return Unit.INSTANCE;
    }
}
