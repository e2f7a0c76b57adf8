/*
 * A Function1 that, for variant 0, builds a new TextView in the given Context with its text colour
 * taken from packedValue. Any other variant throws IllegalArgumentException naming the variant.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCanvasFunction implements Function1 {
    public final int variant;
    public final long packedValue;

    public ViewCanvasFunction(long packedValue, int variant) {
        this.variant = variant;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // packedValue is read as a colour; variants 1 and the default stand in ViewCanvasFunctionLeftOut.
        switch (this.variant) {
            case 0: {
                Context context = (Context) obj;
                // A null context throws here, before any view is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                TextView textView = new TextView(context);
                // Each call makes a fresh TextView. The colour int comes from
                // ColorFactory.toColorInt applied to the stored long.
                textView.setTextColor(ColorFactory.toColorInt(this.packedValue));
                return textView;
            }
            default:
                throw new IllegalArgumentException("variant " + this.variant + " (ViewCanvasFunctionLeftOut)");
        }
    }
}
