/*
 * Two-argument draw callback, with its arity set by super(2). It unpacks a long offset from a
 * LongHolder and draws around the center that target resolves for the forward flag.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class PanelDrawAction extends Lambda implements QLixhO3f0ZD0a5H7EO5dKF72sJZG {
    public final CoroutineScopeRef target;
    public final boolean forward;

    public PanelDrawAction(CoroutineScopeRef target, boolean forward) {
        super(2);
        this.target = target;
        this.forward = forward;
    }

    @Override
    public final Object OfTDUne13dGUxAfT(Object drawScopeArg, Object offsetArg) {
        VsPvuwHGWKXD drawScope = (VsPvuwHGWKXD) drawScopeArg;
        long resolveOffset = ((LongHolder) offsetArg).value;
        R3rxNtxaoecN defaults = R3rxNtxaoecN.z9DnW73YSIkQ;
        // v is half of the size that drawScope returns for that constant, so 24 gives 12.
        float v = drawScope.QF2LZhxmt70(R3rxNtxaoecN.T66C45hdH0ndToTEmRBfXYIY) / 2.0F;
        ResultFormatter.drawWithCenter(drawScope, this.target.resolveOffset(this.forward, true), v, resolveOffset, null, 120);
        return VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
    }
}
