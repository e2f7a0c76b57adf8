/*
 * Contract for a drawable layer: setters and getters for alpha, compositing strategy, blend mode,
 * shadow colors, camera distance and layer type; setters alone for scale, translation, rotation,
 * pivot, matrix, outline and shadow elevation; plus draw, recordDrawing, and a lifecycle of reset,
 * release and status checks.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setMatrix(Matrix matrix);

    boolean updateBounds(int left, int top, int right, int bottom);

    void setCompositingStrategy(int strategy);

    void draw(Canvas canvas);

    void setTranslationX(float translationX);

    boolean isReleased();

    void setTranslationY(float translationY);

    float getAlpha();

    void setClip(boolean clip);

    int getCompositingStrategy();

    void setShadowElevation(float elevation);

    void setBlendMode(int blendMode);

    /**
     * Unlike draw, which takes only a Canvas, recording needs the parent layer, a LayerBitmap and
     * a DrawingContext.
     */
    void recordDrawing(ParentLayer parentLayer, LayerBitmap bitmap, DrawingContext drawingContext);

    void release();

    void setInvalidated(boolean invalidated);

    void setRotationX(float rotationX);

    /**
     * Shadow colors are ints, read back through getSpotShadowColor and getAmbientShadowColor.
     */
    void setSpotShadowColor(int color);

    void setRotationY(float rotationY);

    int getBlendMode();

    boolean isClipped();

    int getSpotShadowColor();

    int getAmbientShadowColor();

    void setAmbientShadowColor(int color);

    void setRotationZ(float rotationZ);

    void setCameraDistance(float distance);

    void reset();

    boolean isAttached();

    void setPivotX(float pivotX);

    int getLayerKind();

    boolean isInvalidated();

    void setPivotY(float pivotY);

    void setOutline(Outline outline);

    void setLayerType(int layerType);

    int getLayerType();

    float getCameraDistance();
}
