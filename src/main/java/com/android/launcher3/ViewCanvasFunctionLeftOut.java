package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ViewCanvasFunction's variants 1 (a luminance marker drawn on a Canvas) and the default (a
 * checkerboard under the colour), moved out verbatim so that ViewCanvasFunction (variant 0, a
 * TextView in the colour, which BufferedSource.textAndroidView creates) builds. Nothing creates variants 1 and
 * the default. Variant 1 draws its marker through
 * an obfuscated call, Intrinsics.W3zY5N6qVEKzJAITnsu8KdVxc(scope, topLeft, size, strokeWidth), whose
 * colour and style nothing shows; DrawListener.toFloat stands nowhere; the built CoordinateMath and AnimationBuilder lack toWidth/getCanvas;
 * the default draws ComposeUiKt.drawCheckerboard, which stands only in the left-out
 * ComposeFunctionsKinds (ColorValue, UiHelpers, Sizes), inside a clip on MultiTypeWrapper (built, with no clipRect).
 * Stays on the left-out list.
 */
public final class ViewCanvasFunctionLeftOut implements Function1 {
    public final int variant;
    public final long packedValue;

    public ViewCanvasFunctionLeftOut(long packedValue, int variant) {
        this.variant = variant;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // packedValue is read as a colour in cases 0 and default, and as a float in case 1.
        switch (this.variant) {
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Marker left edge is (1 - luminance) * width - half width. For example, luminance
                // 0.25, width 200 and half width 4 give 146.
                float luminance = DrawListener.toFloat(this.packedValue);
                float width = CoordinateMath.toWidth(drawScope.getSize());
                float markerHalfWidth = drawScope.toPx(4);
                float markerInset = drawScope.toPx(1.0f);
                // Extending the marker by markerInset above and below makes it taller than the
                // canvas by twice the inset.
                Intrinsics.W3zY5N6qVEKzJAITnsu8KdVxc(drawScope, BuildersKt.tGI8QZfjRuWHnznOZMOKnJ((1 - luminance) * width - markerHalfWidth, -markerInset), ComposeLauncherUtils.packFloats(markerHalfWidth * 2.0f, (markerInset * 2) + CoordinateMath.toHeight(drawScope.getSize())), markerInset);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = CoordinateMath.toWidth(drawScope.getSize());
                float height = CoordinateMath.toHeight(drawScope.getSize());
                AnimationBuilder drawContext = drawScope.getDrawContext();
                // Restoring in finally keeps the clip from leaking past this block even if drawing
                // throws.
                long save = drawContext.save();
                drawContext.getTransform().begin();
                // Checkerboard drawn inside a clip of the whole area, then the colour on top.
                try {
                    ((MultiTypeWrapper) drawContext.canvas).clipRect(0.0f, 0.0f, width, height, 1);
                    ComposeUiKt.drawCheckerboard(drawScope);
                } finally {
                    ResultFormatter.resetAndApply(save, drawContext);
                }
                // Drawn after the restore, so the colour rectangle is not under the checkerboard's
                // clip.
                ResultFormatter.drawRectWithColor(drawScope, this.packedValue, 0L, 0L, null, 126);
                return Unit.INSTANCE;
            }
        }
    }
}
