/*
 * Draws a press ripple for a Compose node through a ripple drawable owned by a view-based host.
 * showIndication finds the host once, starts a ripple and keeps it in activeRipple; drawContent
 * paints that ripple on each draw; endPress releases the press; removeRipple or disposeRipple drop
 * it, and disposeRipple also hands the drawable back to the host's pool. Color, alpha, size and
 * the bounded flag come from the superclass, which the constructor fills.
 */
package com.android.launcher3;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;

public final class IndicationDrawNode extends ViewModelHost implements Releasable {
    /**
     * Set by showIndication and cleared by removeRipple; while it is null, drawContent draws
     * nothing.
     */
    public DrawableHolder2 activeRipple;
    public RippleHost rippleHost;

    @Override
    public final void drawContent(DrawScopeHost drawContext) {
        DrawCanvas canvas = drawContext.scope.context.getCanvas();
        DrawableHolder2 drawableHolder2 = this.activeRipple;
        if (drawableHolder2 != null) {
            // Color and pressed alpha are pushed again on every draw, so changes in their sources
            // show without restarting the ripple.
            drawableHolder2.updateColor(rippleSize, colorSource.getColor(), ((AlphaSet) alphaSource.getAlpha()).pressedAlpha);
            drawableHolder2.draw(CanvasUtils.toNativeCanvas(canvas));
        }
    }

    @Override
    public final void showIndication(TimestampHolder timestampHolder, long size, float radius) {
        RippleHost rippleHost = this.rippleHost;
        // The host is resolved only on the first press, from the nearest view group of the current
        // LocalView, and reused after that.
        if (rippleHost == null) {
            rippleHost = RippleContainers.getOrCreate(RippleContainers.findNearestViewGroup((View) CompositionLocalAccess.currentValueOf(this, AndroidCompositionLocals_androidKt.LocalView)));
            this.rippleHost = rippleHost;
            Checks.checkNotNull(rippleHost);
        }
        DrawableHolder2 ripple = rippleHost.createRipple(this);
        ripple.start(timestampHolder, bounded, size, MathUtils.roundToInt(radius), colorSource.getColor(), ((AlphaSet) alphaSource.getAlpha()).pressedAlpha, new IndexedCallback(4, this));
        this.activeRipple = ripple;
        ComposeUtils.invalidateDraw(this);
    }

    @Override
    public final void removeRipple() {
        this.activeRipple = null;
        ComposeUtils.invalidateDraw(this);
    }

    @Override
    public final void endPress(TimestampHolder timestampHolder) {
        DrawableHolder2 drawableHolder2 = this.activeRipple;
        if (drawableHolder2 != null) {
            drawableHolder2.setPressed(false);
        }
    }

    @Override
    public final void disposeRipple() {
        RippleHost rippleHost = this.rippleHost;
        if (rippleHost != null) {
            removeRipple();
            ViewWrapper viewWrapper = rippleHost.host;
            // The ripple is looked up with this node as the key, and it goes back to the pool only
            // after its pending-removal entry and its ripple entry are both gone.
            DrawableHolder2 ripple = (DrawableHolder2) ((LinkedHashMap) viewWrapper.ripples).get(this);
            if (ripple != null) {
                ripple.dispose();
                LinkedHashMap ripples = (LinkedHashMap) viewWrapper.ripples;
                DrawableHolder2 current = (DrawableHolder2) ripples.get(this);
                if (current != null) {
                    Releasable remove = (Releasable) ((LinkedHashMap) viewWrapper.pendingRemovals).remove(current);
                }
                ripples.remove(this);
                rippleHost.pool.add(ripple);
            }
        }
    }

    public IndicationDrawNode(Direction direction, boolean z, float f, ColorSource colorSource, AlphaSource alphaSource) {
        super(direction, z, f, colorSource, alphaSource);
    }
}
