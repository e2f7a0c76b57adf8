/*
 * Draws a vector path with an optional fill and an optional stroke, trimmed to a fraction of its
 * length. On each draw, the path is first rebuilt from pathData if pathChanged is set, and then
 * renderPath is recomputed from sourcePath. If only pathDirty is set, renderPath is recomputed
 * alone. renderPath is then filled and then stroked. The stroke settings are cached in pathCache
 * until cacheInvalid is set again.
 */
package com.android.launcher3;

import android.graphics.Path;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedTrimPathContent extends AnimationContent {
    public ColorFilter2 pathCache;
    public Brush fillBrush;
    public float trimStart;
    public float strokeWidth;
    public Brush strokeBrush;
    public float trimOffset;
    /**
     * Requests a retrim on the next draw without rebuilding the source path; draw clears it along
     * with pathChanged.
     */
    public boolean pathDirty;
    public float alpha = 1.0f;

    {
        // Reads the shared path default before the remaining fields are set
        int defaultFillType = PathDefaults.FILL_TYPE;
    }

    public Object pathData = EmptyListHolder.EMPTY;
    public float strokeAlpha = 1.0f;
    public int strokeCap = 0;
    public int strokeJoin = 0;
    public float miterLimit = 4.0f;
    public float trimEnd = 1.0f;
    public boolean pathChanged = true;
    public boolean cacheInvalid = true;
    public final PathWrapper sourcePath = ColorFactory.createPath();
    /**
     * Starts as the same object as sourcePath; updateTrimmedPath keeps that alias for a full 0..1
     * trim and switches to a separate path once trimming applies.
     */
    public PathWrapper renderPath = this.sourcePath;
    public final Object pathHolder = ComposeUtils.lazy(UnsetMarker.NONE, LayoutDirection2.PATH_MEASURE_PROVIDER);

    public final void updateTrimmedPath() {
        Object measureHolder = this.pathHolder;
        float f = this.trimStart;
        PathWrapper pathWrapper = this.sourcePath;
        PathWrapper renderPath = this.renderPath;
        // A full-range trim needs no measuring, so the source path is drawn directly.
        if (f == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = pathWrapper;
            return;
        }
        if (Intrinsics.areEqual(renderPath, pathWrapper)) {
            this.renderPath = ColorFactory.createPath();
        } else {
            // The existing trim path is reused: its fill type is read as flag 1 for even-odd, else
            // 0, and is written back after the rewind.
            int fillType = renderPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            renderPath.path.rewind();
            renderPath.setFillTypeFlag(fillType);
        }
        ((PathMeasureWrapper) ((ValueHolder8) measureHolder).getValue()).measure.setPath(pathWrapper != null ? pathWrapper.path : null, false);
        float length = ((PathMeasureWrapper) ((ValueHolder8) measureHolder).getValue()).measure.getLength();
        // Offset wraps both ends into 0..1; with length 100, offset 0.25, start 0.5, end 1.0: end
        // = 0.25*100 = 25 and start = 0.75*100 = 75.
        float endDistance = ((this.trimOffset + this.trimEnd) % 1.0f) * length;
        float startDistance = ((this.trimOffset + this.trimStart) % 1.0f) * length;
        // In that example start 75 exceeds end 25, so the wrapped case appends 75..100 and then
        // 0..25.
        if (startDistance <= endDistance) {
            ((PathMeasureWrapper) ((ValueHolder8) measureHolder).getValue()).getSegment(startDistance, endDistance, this.renderPath);
            return;
        }
        // The trimmed range wraps past the end, so it is taken in two segments
        ((PathMeasureWrapper) ((ValueHolder8) measureHolder).getValue()).getSegment(startDistance, length, this.renderPath);
        ((PathMeasureWrapper) ((ValueHolder8) measureHolder).getValue()).getSegment(0.0f, endDistance, this.renderPath);
    }

    public final String toString() {
        return this.sourcePath.toString();
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // pathChanged starts true, so the first draw passes pathData, as a List, to
        // Launcher2.addPathTo with sourcePath and then retrims.
        if (this.pathChanged) {
            Launcher2.addPathTo((List) this.pathData, this.sourcePath);
            updateTrimmedPath();
        } else if (this.pathDirty) {
            updateTrimmedPath();
        }
        // Both flags are cleared after either branch, so later draws reuse renderPath until a flag
        // is set again.
        this.pathChanged = false;
        this.pathDirty = false;
        Brush brush = this.fillBrush;
        if (brush != null) {
            ResultFormatter.drawImageDefaults(drawScope, this.renderPath, brush, this.alpha, null, 56);
        }
        Brush brush2 = this.strokeBrush;
        // The stroke is drawn after the fill, over the same trimmed path.
        if (brush2 != null) {
            ColorFilter2 colorFilter2 = this.pathCache;
            // cacheInvalid starts true, so the first stroke builds the style from width, miter
            // limit, cap and join; later draws reuse it.
            if (this.cacheInvalid || colorFilter2 == null) {
                ColorFilter2 colorFilter22 = new ColorFilter2(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.pathCache = colorFilter22;
                this.cacheInvalid = false;
                colorFilter2 = colorFilter22;
            }
            ResultFormatter.drawImageDefaults(drawScope, this.renderPath, brush2, this.strokeAlpha, colorFilter2, 48);
        }
    }
}
