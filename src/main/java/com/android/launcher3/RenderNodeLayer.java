/*
 * Implements DeviceRenderNode on top of a platform RenderNode. Most setters and getters forward
 * straight to the node, but the bounds and the clip-to-bounds flag are also cached in fields, so
 * getLeft, getWidth and similar getters read locally. recordDrawing fills the node's display list
 * by pointing the caller's canvas wrapper at the node's recording canvas for a while, and draw
 * replays that list into a DisplayListCanvas. Shadow colors and display-list discarding go through
 * version-specific helpers chosen by SDK level.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

public final class RenderNodeLayer implements DeviceRenderNode {
    /**
     * Static, so the accessor pass in the constructor runs only for the first layer built; it is
     * cleared at the end of that pass.
     */
    public static boolean sNeedsInit = true;
    /**
     * Cached copy of the bounds last given to setBounds and shifted by the offset methods;
     * getWidth and getHeight derive from these instead of querying the node.
     */
    public int left;
    public int right;
    public int top;
    public int bottom;
    /**
     * Mirrors the last value passed to setClipToBounds so isClipToBounds need not query the node;
     * the constructor pass leaves it at its default false.
     */
    public boolean clipToBounds;
    public final RenderNode renderNode;

    public RenderNodeLayer(DescendantView descendantView) {
        this.renderNode = RenderNode.create("Compose", descendantView);
        if (sNeedsInit) {
            // Exercise each RenderNode accessor once on first use.
            renderNode.setScaleX(renderNode.getScaleX());
            renderNode.setScaleY(renderNode.getScaleY());
            renderNode.setTranslationX(renderNode.getTranslationX());
            renderNode.setTranslationY(renderNode.getTranslationY());
            renderNode.setElevation(renderNode.getElevation());
            renderNode.setRotation(renderNode.getRotation());
            renderNode.setRotationX(renderNode.getRotationX());
            renderNode.setRotationY(renderNode.getRotationY());
            renderNode.setCameraDistance(renderNode.getCameraDistance());
            renderNode.setPivotX(renderNode.getPivotX());
            renderNode.setPivotY(renderNode.getPivotY());
            renderNode.setClipToOutline(renderNode.getClipToOutline());
            // Unlike its neighbours, this forces the flag to false instead of writing back the
            // current value.
            renderNode.setClipToBounds(false);
            renderNode.setAlpha(renderNode.getAlpha());
            renderNode.isValid();
            // Leaves the node with zero bounds, which matches the cached fields' initial zeros
            // until setBounds runs.
            renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            renderNode.offsetLeftAndRight(0);
            renderNode.offsetTopAndBottom(0);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
                RenderNodeApi28Impl api28 = RenderNodeApi28Impl.INSTANCE;
                api28.setAmbientShadowColor(renderNode, api28.getAmbientShadowColor(renderNode));
                api28.setSpotShadowColor(renderNode, api28.getSpotShadowColor(renderNode));
            }
            // Display-list discarding uses one helper on SDK 24 and later and another below it;
            // reset makes the same choice.
            if (sdkInt >= 24) {
                RenderNodeApi24Helper.INSTANCE.discardDisplayList(renderNode);
            } else {
                DisplayListReleaser.INSTANCE.discardDisplayList(renderNode);
            }
            // Leaves layer type 0, the same as the default branch of setCompositingStrategy, with
            // overlapping rendering written back unchanged.
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering());
            sNeedsInit = false;
        }
    }

    @Override
    public final void setPivotY(float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    @Override
    public final void setRotationX(float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    @Override
    public final void setElevation(float elevation) {
        renderNode.setElevation(elevation);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        renderNode.getMatrix(matrix);
    }

    @Override
    public final boolean setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return renderNode.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setAmbientShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= 28) {
            RenderNodeApi28Impl.INSTANCE.setAmbientShadowColor(renderNode, color);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        ((DisplayListCanvas) (Object) canvas).drawRenderNode(renderNode);
    }

    @Override
    public final void setScaleX(float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    @Override
    public final boolean hasDisplayList() {
        return renderNode.isValid();
    }

    @Override
    public final void setPivotX(float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    @Override
    public final float getElevation() {
        return renderNode.getElevation();
    }

    @Override
    public final void setClipToOutline(boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    @Override
    public final int getBottom() {
        return bottom;
    }

    @Override
    public final void setRotationY(float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    @Override
    public final void setSpotShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= 28) {
            RenderNodeApi28Impl.INSTANCE.setSpotShadowColor(renderNode, color);
        }
    }

    @Override
    public final void recordDrawing(CanvasHolder canvasHolder, ClipPath clipPath, Drawer drawer) {
        // The recording size comes from the cached bounds, so setBounds should run first; with no
        // bounds set, width and height are both zero.
        DisplayListCanvas displayListCanvas = renderNode.start(getWidth(), getHeight());
        // The holder's current canvas is kept so it can be put back once recording finishes.
        Canvas previousCanvas = canvasHolder.getAndroidCanvas().getCanvas();
        canvasHolder.getAndroidCanvas().setCanvas((Canvas) (Object) displayListCanvas);
        AndroidCanvasWrapper androidCanvasWrapper = canvasHolder.getAndroidCanvas();
        // save and restore bracket the clip so it does not outlast this drawing; both are skipped
        // together when clipPath is null.
        if (clipPath != null) {
            androidCanvasWrapper.save();
            DrawingUtils.clipPath(androidCanvasWrapper, clipPath);
        }
        drawer.draw(androidCanvasWrapper);
        if (clipPath != null) {
            androidCanvasWrapper.restore();
        }
        // The previous canvas is put back before end is called, leaving the holder as it was
        // found.
        canvasHolder.getAndroidCanvas().setCanvas(previousCanvas);
        renderNode.end(displayListCanvas);
    }

    @Override
    public final void release() {}

    @Override
    public final void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
        renderNode.setClipToBounds(clipToBounds);
    }

    @Override
    public final void setTranslationX(float translationX) {
        renderNode.setTranslationX(translationX);
    }

    @Override
    public final void setCompositingStrategy(int strategy) {
        // Strategy 1 gives layer type 2 with overlapping rendering, strategy 2 gives layer type 0
        // without it, and any other value gives layer type 0 with it.
        if (CompositingStrategyCompat.matches(strategy, 1)) {
            renderNode.setLayerType(2);
            renderNode.setHasOverlappingRendering(true);
        } else if (CompositingStrategyCompat.matches(strategy, 2)) {
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final void setScaleY(float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    @Override
    public final int getHeight() {
        // Derived from the cache: with top 20 and bottom 70 this returns 50.
        return bottom - top;
    }

    @Override
    public final boolean isClipToBounds() {
        return clipToBounds;
    }

    @Override
    public final int getLeft() {
        return left;
    }

    @Override
    public final int getTop() {
        return top;
    }

    @Override
    public final void offsetTopAndBottom(int offset) {
        // Both edges move by the same amount, so height is unchanged; top 20 and bottom 70 offset
        // by 5 become 25 and 75.
        top += offset;
        bottom += offset;
        renderNode.offsetTopAndBottom(offset);
    }

    @Override
    public final void setRotation(float rotation) {
        renderNode.setRotation(rotation);
    }

    @Override
    public final void setTranslationY(float translationY) {
        renderNode.setTranslationY(translationY);
    }

    @Override
    public final void reset() {
        // Discards the recorded display list using the same SDK split as the constructor.
        if (Build.VERSION.SDK_INT >= 24) {
            RenderNodeApi24Helper.INSTANCE.discardDisplayList(renderNode);
        } else {
            DisplayListReleaser.INSTANCE.discardDisplayList(renderNode);
        }
    }

    @Override
    public final boolean getClipToOutline() {
        return renderNode.getClipToOutline();
    }

    @Override
    public final void setCameraDistance(float distance) {
        // The distance is negated before it reaches the node, so a caller value of 8 is stored as
        // -8.
        renderNode.setCameraDistance(-distance);
    }

    @Override
    public final int getWidth() {
        return right - left;
    }

    @Override
    public final boolean setHasOverlappingRendering() {
        return renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public final void setAlpha(float alpha) {
        renderNode.setAlpha(alpha);
    }

    @Override
    public final void setOutline(Outline outline) {
        renderNode.setOutline(outline);
    }

    @Override
    public final void offsetLeftAndRight(int offset) {
        // Same as offsetTopAndBottom horizontally: left 10 and right 110 offset by 5 become 15 and
        // 115, and width stays 100.
        left += offset;
        right += offset;
        renderNode.offsetLeftAndRight(offset);
    }

    @Override
    public final int getRight() {
        return right;
    }

    @Override
    public final float getAlpha() {
        return renderNode.getAlpha();
    }
}
