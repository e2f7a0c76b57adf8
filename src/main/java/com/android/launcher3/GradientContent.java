/*
 * Fills the union of the attached path items with a linear or radial gradient. Its colours,
 * opacity and end points are keyframe animations registered on the owning layer. Each animation
 * reports its updates back here, which invalidates the drawable so that draw runs again. draw
 * rebuilds the path under the current matrix and looks up a shader in a cache for each gradient
 * type, keyed by quantized animation progress, creating a shader only on a miss. It then applies
 * optional blur, opacity and shadow before drawing. Path items arrive only through onListsChanged,
 * and draw and getBounds see only those items.
 */
package com.android.launcher3;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientContent implements DrawingContent, PathContent, ListChangeListener {
    public final KeyframeAnimation colorsAnimation;
    public final FontMetricsCache linearCache;
    public final GraphAdapter lottieDrawable;
    public final ValueAnimation opacityAnimation;
    public final Path path;
    public final AlphaPaint paint;
    public final KeyframeAnimation startPointAnimation;
    public final FontMetricsCache radialCache;
    public final RectF boundsRect;
    /**
     * When true, draw returns without touching the canvas.
     */
    public final boolean hidden;
    public final ArrayList contents;
    public final KeyframeAnimation endPointAnimation;
    public ShadowDrawer shadowDrawer;
    /**
     * 1 selects a linear gradient, and every other value draws a radial one.
     */
    public final int gradientType;
    /**
     * Blur radius from the previous draw, used to skip rebuilding the mask filter when the radius
     * is unchanged.
     */
    public float lastBlurRadius = 0;

    public GradientContent(GraphAdapter lottieDrawable, AnimationComposition animationComposition,
                           BaseLayer baseLayer, GradientFill gradientFill) {
        this.linearCache = new FontMetricsCache(null);
        this.radialCache = new FontMetricsCache(null);
        this.path = new Path();
        this.paint = new AlphaPaint(1, 0);
        this.boundsRect = new RectF();
        this.contents = new ArrayList<>();
        this.hidden = gradientFill.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = gradientFill.gradientType;
        this.path.setFillType(gradientFill.fillType);
        // Quantization step for the cache key, derived from the composition's duration.
        this.scale = (int) (((float) animationComposition.getDuration()) / 32.0f);
        BaseAnimation colorAnimation = gradientFill.colors.createAnimation();
        this.colorsAnimation = (KeyframeAnimation) colorAnimation;
        // Registering here makes each change in this animation call onContentChanged.
        colorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorAnimation);
        BaseAnimation opacity = gradientFill.alpha.createAnimation();
        this.opacityAnimation = (ValueAnimation) opacity;
        opacity.addUpdateListener(this);
        baseLayer.addAnimation(opacity);
        BaseAnimation startPoint = gradientFill.startPoint.createAnimation();
        this.startPointAnimation = (KeyframeAnimation) startPoint;
        startPoint.addUpdateListener(this);
        baseLayer.addAnimation(startPoint);
        BaseAnimation endPoint = gradientFill.endPoint.createAnimation();
        this.endPointAnimation = (KeyframeAnimation) endPoint;
        endPoint.addUpdateListener(this);
        baseLayer.addAnimation(endPoint);
        // Both effects are optional: blurAnimation and shadowDrawer stay null when the layer has
        // none.
        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = ((BlurValue) baseLayer.getBlurEffect().value)
                    .createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getShadowEffect() != null) {
            this.shadowDrawer = new ShadowDrawer(this, baseLayer, baseLayer.getShadowEffect());
        }
    }

    @Override
    public final void onContentChanged() {
        // Reached from every animation registered in the constructor, so any animated change
        // schedules a redraw.
        this.lottieDrawable.invalidateSelf();
    }

    public ValueAnimation blurAnimation;
    public final int scale;

    // Combines the quantized start, end and color progress into a key for the gradient caches.
    public final int computeHash() {
        // With scale 10, any progress from 0.45 up to just under 0.55 rounds to 5, so those frames
        // share a key.
        int startPointProgress = Math.round(this.startPointAnimation.progress * this.scale);
        int endPointProgress = Math.round(this.endPointAnimation.progress * this.scale);
        int progress = Math.round(this.colorsAnimation.progress * this.scale);
        // A zero component is skipped rather than multiplied in, so it cannot zero the key. For
        // example, start 5, end 0 and colour 3 give 17*31*5 = 2635, then 2635*31*3 = 245055.
        int hash = 17;
        if (startPointProgress != 0) {
            hash = 17 * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }

        return progress != 0 ? hash * 31 * progress : hash;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }
        // The path is rebuilt on each draw because the items are transformed by the matrix passed
        // to this call.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(((PathItem) this.contents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(this.boundsRect, false);


        Shader shader;
        int type = this.gradientType;
        KeyframeAnimation colorsAnim = this.colorsAnimation;
        KeyframeAnimation endAnim = this.endPointAnimation;
        KeyframeAnimation startAnim = this.startPointAnimation;
        if (type == 1) {
            // Linear and radial shaders live in separate caches, so the same key never yields a
            // shader of the wrong type.
            long hash = this.computeHash();
            LinearGradient linearGradient = (LinearGradient) this.linearCache.get(hash);
            if (linearGradient == null) {
                PointF start = (PointF) startAnim.getValue();
                float startX = start.x;
                float startY = start.y;
                PointF end = (PointF) endAnim.getValue();
                GradientColors gradientColors = (GradientColors) colorsAnim.getValue();
                // CLAMP keeps the end colours beyond the start and end points.
                shader = new LinearGradient(startX, startY, end.x, end.y,
                        gradientColors.colors, gradientColors.positions, Shader.TileMode.CLAMP);
                this.linearCache.put(hash, shader);
            } else {
                shader = linearGradient;
            }
        } else {
            long hash = this.computeHash();
            RadialGradient radialGradient = (RadialGradient) this.radialCache.get(hash);
            if (radialGradient == null) {
                PointF start = (PointF) startAnim.getValue();
                float startX = start.x;
                float startY = start.y;
                PointF end = (PointF) endAnim.getValue();
                // The radius is the distance from the start point to the end point. For example,
                // start (0,0) and end (3,4) give 5.
                float radius = (float) Math.hypot(end.x - startX, end.y - startY);
                // RadialGradient rejects a radius of zero or less, so coincident points get a tiny
                // positive radius instead.
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }

                GradientColors gradientColors = (GradientColors) colorsAnim
                        .getValue();

                shader = new RadialGradient(startX, startY, radius, gradientColors.colors,
                        gradientColors.positions, Shader.TileMode.CLAMP);

                this.radialCache.put(hash, shader);
            } else {
                shader = radialGradient;
            }
        }
        // The local matrix is set on every draw, including on cached shaders, so a reused shader
        // follows the current transform.
        shader.setLocalMatrix(matrix);
        AlphaPaint paint = this.paint;
        paint.setShader(shader);

        if (this.blurAnimation != null) {
            float blurRadius = (float) this.blurAnimation.getValue();
            // A zero radius clears any earlier filter, while a nonzero radius builds a new filter
            // only when it differs from the last one.
            if (blurRadius == 0) {
                paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            }
            this.lastBlurRadius = blurRadius;
        }

        // Opacity is a percentage scaled by the incoming alpha. For example, alpha 255 and opacity
        // 50 give 50/100*255 = 127.5, which truncates to 127, and the result is then clamped to
        // 0..255.
        float fraction = ((float) alpha) / 255.0f;
        int opacityAlpha = (int) (((float) ((Integer) this.opacityAnimation
                .getValue()).intValue()) * fraction / 100.0f * 255.0f);

        paint.setAlpha(Math.max(0, Math.min(255, opacityAlpha)));
        ShadowDrawer shadowDrawer = this.shadowDrawer;
        if (shadowDrawer != null) {
            // The shadow alpha works out to fraction times the unclamped opacityAlpha, so the
            // incoming alpha is applied twice. At alpha 255 it equals opacityAlpha, and at lower
            // alphas it is reduced again.
            shadowDrawer.draw(paint, matrix, (int) (fraction * opacityAlpha / 255.0f * 255.0f));
        }
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void onListsChanged(List objects, List toCompare) {
        // objects is not read. Each PathItem in toCompare is appended to contents and other
        // entries are skipped, but every entry must be a ListChangeListener or the cast fails.
        for (int i = 0; i < toCompare.size(); i++) {
            ListChangeListener contentModel = (ListChangeListener) toCompare.get(i);
            if (contentModel instanceof PathItem) {
                this.contents.add((PathItem) contentModel);
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyStrokeBounds) {
        // This reuses the same path object as draw and overwrites what draw last built.
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((PathItem) this.contents.get(i)).getPath(), matrix);
        }

        // applyStrokeBounds is not read, so the bounds come only from the fill path.
        this.path.computeBounds(outBounds, false);
        // Pad the bounds by one pixel on each side.
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }
}
