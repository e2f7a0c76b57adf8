/*
 * A single-argument drawing callback for a Compose DrawScope; the variant given at construction
 * picks one of two behaviours. Variant 0 saves the canvas, clips to the scope's full size, draws
 * the content, runs ResultFormatter.resetAndApply in a finally block, and then draws with the
 * brush. Every other variant only draws with the brush. Both variants return Unit.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawAction implements Function1 {
    public final Brush brush;
    public final int variant;

    public CanvasDrawAction(Brush brush, int variant) {
        this.variant = variant;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the clipped path; any other int, including negative values, falls to
        // default.
        switch (this.variant) {
            case 0:
                Brush brush = this.brush;
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                float width = CoordinateMath.getWidth((long) ComposeCalls.callOn(Canvas, "getSize-NH-jbRc"));
                float height = CoordinateMath.getHeight((long) ComposeCalls.callOn(Canvas, "getSize-NH-jbRc"));
                DrawContext animationBuilder = Canvas.getDrawContext();
                // The draw context's size is read before clipping and drawing so that the finally
                // block can pass the value captured at this point to resetAndApply.
                long size = (long) ComposeCalls.callOn(animationBuilder, "getSize-NH-jbRc");
                animationBuilder.getCanvas().save();
                // Draw the content clipped to the canvas bounds, then restore the previous state.
                try {
                    ComposeCalls.callOn(animationBuilder.getTransform(), "clipRect-N_I0leg", 0.0f, 0.0f, width, height, 1);
                    ClippedContentDrawer.drawContent(Canvas);
                } finally {
                    // Because this is in finally, resetAndApply still runs if clipping or
                    // drawContent throws, and the exception then propagates without the brush
                    // drawing.
                    ResultFormatter.resetAndApply(size, animationBuilder);
                }
                // This brush drawing runs only after resetAndApply has completed normally.
                ResultFormatter.drawLineDefaults(Canvas, brush, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            default:
                Brush brush2 = this.brush;
                DrawScope Canvas2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas2, "$this$Canvas");
                ResultFormatter.drawLineDefaults(Canvas2, brush2, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
        }
    }
}
