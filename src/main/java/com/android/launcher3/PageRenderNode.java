/*
 * Draws a fill and an outline brush behind a node's content, then draws the content on top. When
 * state is SIZE_KIND it paints plain rectangles. Otherwise it reuses a cached outline painter
 * while the surface size, layout direction and state match the last draw, and rebuilds the painter
 * when any of them differ. performAction clears that cache.
 */
package com.android.launcher3;

public final class PageRenderNode extends BaseRenderNode implements PaintTarget, ActionCallback2 {

    public ShapeState state;
    public Brush outline;
    public float alpha;
    /**
     * A packed color; when it equals PackedColors.EMPTY no fill is drawn.
     */
    public long mask;
    public ShapeState previousState;
    /**
     * Together with layoutDirection and previousState, records the inputs that painter was
     * computed for.
     */
    public long packedValue;
    public Direction layoutDirection;
    public ValueBox painter;

    @Override
    public final void draw(DrawContext drawContext) {
        // Identity comparison: only the exact SIZE_KIND instance takes the rectangle path.
        if (this.state == SIZE_KIND.SIZE_KIND) {
            if (!PackedColors.equals(this.mask, PackedColors.EMPTY)) {
                ResultFormatter.drawPlaceholder(drawContext, this.mask, 0, 0, null, 126);
            }

            Brush brush = this.outline;
            if (brush != null) {
                ResultFormatter.drawLineDefaults(drawContext, brush, 0, 0, alpha, null, 0, 118);
            }
        } else {
            // Holder that receives either the new outline from the deferred handler or the cached
            // painter.
            FillStyle outlineRef = new FillStyle(0);
            DrawParams params = drawContext.drawParams;
            if (!PackedSizeValue.equals(params.surface.getPackedValue(), this.packedValue) || drawContext.getLayoutDirection() != this.layoutDirection || !Intrinsics2.isEqual(this.previousState, this.state)) {
                // Size, direction or shape changed: compute a new outline
                PreferenceItems.defer(this, new Marker8Handler(outlineRef, this, drawContext, 1));
            } else {
                ValueBox cached = this.painter;
                Intrinsics2.fillBox(cached);
                outlineRef.value = cached;
            }

            // The cache is rewritten on every draw in this branch, so the next draw compares
            // against this draw's size, direction and state.
            this.painter = (ValueBox) outlineRef.value;
            this.packedValue = params.surface.getPackedValue();
            this.layoutDirection = drawContext.getLayoutDirection();
            this.previousState = this.state;
            Object computed = outlineRef.value;
            Intrinsics2.fillBox(computed);
            ValueBox current = (ValueBox) computed;
            long maskValue = this.mask;
            if (!PackedColors.equals(maskValue, PackedColors.EMPTY)) {
                ComposableUtils.drawMaskOutline(drawContext, current, maskValue);
            }

            Brush brush = this.outline;
            if (brush != null) {
                float brushAlpha = this.alpha;
                PaintStyle fill = PaintStyle.FILL;
                PathWrapper path;
                // Each outline kind draws differently. Bounds draw a rectangle. A PatternBrush
                // without a path draws a rounded rectangle, using only the X half of its packed
                // corner radius for both radii. A PatternBrush with a path, or a ShaderHolder,
                // draws that path. Any other kind throws.
                if (current instanceof PathWrapperHolder) {
                    Bounds bounds = ((PathWrapperHolder) current).bounds;
                    float top = bounds.top;
                    drawContext.drawPathWithBrush(brush, CoreUtils.packOffset(bounds.left, top), PackageWaitKt.packSize(bounds.getWidth(), bounds.getHeight()), brushAlpha, fill, null, 3);
                } else {
                    if (current instanceof PatternBrush) {
                        PatternBrush patternBrush = (PatternBrush) current;
                        path = patternBrush.path;
                        if (path == null) {
                            GradientParams rect = patternBrush.params;
                            float radius = PathMath.unpackX(rect.cornerRadius);
                            float top = rect.top;
                            drawContext.drawTextWithOffset(brush, CoreUtils.packOffset(rect.left, top), PackageWaitKt.packSize(rect.getWidth(), rect.getHeight()), RectMath.pack(radius, radius), brushAlpha, fill, null, 3);
                        } else {
                            drawContext.drawPath(path, brush, brushAlpha, fill, null, 3);
                        }
                    } else {
                        if (!(current instanceof ShaderHolder)) {
                            throw new StubException();
                        }

                        path = ((ShaderHolder) current).path;
                        drawContext.drawPath(path, brush, brushAlpha, fill, null, 3);
                    }
                }
            }
        }

        // Content is drawn last in both branches, so the fill and outline sit behind it.
        drawContext.drawContent();
    }

    @Override
    public final void performAction() {
        // Clears the cached painter and the size, direction and state it was built for, so the
        // comparison in draw no longer matches the previous values.
        this.packedValue = 9205357640488583168L;
        this.layoutDirection = null;
        this.painter = null;
        this.previousState = null;
        ComposeUtils.resetNode(this);
    }

    @Override
    public final void onDispose() {
    }
}
