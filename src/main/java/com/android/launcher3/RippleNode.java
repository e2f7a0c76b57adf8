/*
 * Draws a ripple for one indication node and hands its RippleInstance back to a pool when the
 * ripple ends or is cancelled. draw reads color and alpha from snapshot state, updates the
 * IndicationNode with the current radius, then advances and paints the instance held in
 * rippleInstance, if there is one. onRippleEnd and onRippleCancel run the same cleanup: clear the
 * state, unlink this node from both maps in host.wrapper, and add the instance to
 * host.unusedRipples. Both do nothing while host is null, so host must be set before a ripple can
 * be released.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import android.view.ViewGroup;

import java.util.LinkedHashMap;
import androidx.compose.runtime.MutableState;

public final class RippleNode implements RippleEvents, RippleOwner, NotifyListener {
    public final boolean bounded;
    public final MutableState colorState;
    public final ViewGroup container;
    public final DelayedReset delayedReset;
    public final IndicationNode indication;
    public final MutableStateHolder rippleInstance;
    public final boolean clipToBounds;
    public final MutableState alphaState;
    public final MutableStateHolder hoveredState;
    /**
     * startTime and radiusPx hold the frame time and pixel radius from the latest draw; radiusPx
     * stays -1 until the first draw.
     */
    public long startTime = 0;
    public int radiusPx = -1;
    /**
     * A NaN radius means the size is derived from the drawing area through
     * RippleRadius.computeRadius; any other value is a fixed radius.
     */
    public final float radius;
    public RippleHost host;

    public RippleNode(boolean bounded, float radius, MutableState colorState, MutableState alphaState, ViewGroup container) {
        this.bounded = bounded;
        // The indication reads alpha through a StateReader over alphaState and is told whether the
        // ripple is bounded.
        indication = new IndicationNode(new StateReader(alphaState, 5), bounded);
        clipToBounds = bounded;
        this.radius = radius;
        this.colorState = colorState;
        this.alphaState = alphaState;
        this.container = container;
        rippleInstance = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        hoveredState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // The DelayedReset receives this node as its target.
        delayedReset = new DelayedReset(3, this);
    }

    @Override
    public final void onRippleEnd() {
        RippleHost rippleHost = host;
        if (rippleHost != null) {
            clearRippleInstance();
            RippleHostMap wrapper = rippleHost.wrapper;
            // Lookup is keyed by this node; a node with no live ripple skips the cleanup entirely.
            RippleInstance ripple = (RippleInstance) ((LinkedHashMap) wrapper.nodeToRipple).get(this);
            if (ripple != null) {
                ripple.reset();
                LinkedHashMap nodeToRipple = (LinkedHashMap) wrapper.nodeToRipple;
                RippleInstance current = (RippleInstance) nodeToRipple.get(this);
                // Both directions of the pairing are removed, so the recycled ripple no longer
                // maps back to this node.
                if (current != null) {
                    ((LinkedHashMap) wrapper.rippleToNode).remove(current);
                }
                nodeToRipple.remove(this);
                // The reset instance is pooled for reuse by another node rather than discarded.
                rippleHost.unusedRipples.add(ripple);
            }
        }
    }

    @Override
    public final void draw(DrawContext drawScope) {
        this.startTime = drawScope.params.canvasSource.timeNanos();
        float f = this.radius;
        if (Float.isNaN(f)) {
            long timeNanos = drawScope.params.canvasSource.timeNanos();
            // With a NaN radius the value comes from the draw size, the same computation used
            // below with drawScope.size().
            this.radiusPx = FloatBoxer.toInt(RippleRadius.computeRadius(drawScope, this.clipToBounds, drawScope.size()));
        } else {
            // A fixed radius is converted to whole pixels by the draw scope.
            this.radiusPx = drawScope.toPxInt(f);
        }
        long color = ((DrawListener) this.colorState.getValue()).color;
        float alpha = ((AlphaValue) this.alphaState.getValue()).alpha;
        drawScope.prepare();
        float f3 = this.radius;
        // Recomputes the radius as a float for the indication; bounded and clipToBounds come from
        // the same constructor argument, so both paths agree.
        float computeRadius = Float.isNaN(f3) ? RippleRadius.computeRadius(drawScope, this.bounded, drawScope.size()) : drawScope.toPxFloat(f3);
        this.indication.update(drawScope, computeRadius, color);
        DrawCommandSink canvas = drawScope.params.canvasSource.canvas();
        ((Boolean) this.hoveredState.getValue()).booleanValue();
        RippleInstance rippleInstance = (RippleInstance) this.rippleInstance.getValue();
        // Without a live ripple, only the indication is updated and no ripple is painted.
        if (rippleInstance != null) {
            // Updating with the current frame time, color and alpha before drawing keeps the
            // painted frame in step with the latest state.
            rippleInstance.update(drawScope.params.canvasSource.timeNanos(), color, alpha);
            rippleInstance.draw(CanvasUtils.asAndroidCanvas(canvas));
        }
    }

    @Override
    public final void clearRippleInstance() {
        // Writes snapshot state, so the next draw sees no ripple and skips painting it.
        rippleInstance.setValue(null);
    }

    @Override
    public final void onRippleCancel() {
        RippleHost rippleHost = host;
        if (rippleHost != null) {
            clearRippleInstance();
            RippleHostMap wrapper = rippleHost.wrapper;
            RippleInstance ripple = (RippleInstance) ((LinkedHashMap) wrapper.nodeToRipple).get(this);
            if (ripple != null) {
                ripple.reset();
                // Same unlinking and pooling as onRippleEnd; a cancel and an end release the
                // ripple identically.
                LinkedHashMap nodeToRipple = (LinkedHashMap) wrapper.nodeToRipple;
                RippleInstance current = (RippleInstance) nodeToRipple.get(this);
                if (current != null) {
                    ((LinkedHashMap) wrapper.rippleToNode).remove(current);
                }
                nodeToRipple.remove(this);
                rippleHost.unusedRipples.add(ripple);
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
