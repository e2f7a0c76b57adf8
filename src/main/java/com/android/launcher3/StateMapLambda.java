package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import java.util.Map;
import kotlin.jvm.internal.Lambda;

/**
 * One mapping per caseIndex. Cases 0 to 2 map over segment and fall back to slowCurve. Case 3 and
 * any higher index map over fallback and fall back to fastCurve.
 * (DecayCurves' curves, paired as its own CurveBase getters pair them: slow = twelvefold (accent 1),
 * quarter = quadruple (accent 2), half = octuple (accent 3), fast = base (neutral 1), medium = double
 * (neutral 2).)
 */
public final class StateMapLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final StateMapHelper composer;
    public final DecayCurves scope;

    public StateMapLambda(StateMapHelper stateMapHelper, DecayCurves decayCurves, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.composer = stateMapHelper;
        this.scope = decayCurves;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                DecayCurves decayCurves = this.scope;
                StateMapHelper mapState = this.composer;
                CurveSegment segment = mapState.segment;
                Map slowCurve = decayCurves.twelvefoldCurve;
                return StateMapHelper.mapState(mapState, slowCurve, segment, slowCurve);
            case 1:
                DecayCurves decayCurves2 = this.scope;
                StateMapHelper mapState2 = this.composer;
                return StateMapHelper.mapState(mapState2, decayCurves2.quadrupleCurve, mapState2.segment, decayCurves2.twelvefoldCurve);
            case 2:
                StateMapHelper mapState3 = this.composer;
                CurveSegment segment2 = mapState3.segment;
                // Widens the segment so it ends 60 past its length; for a length of 100 the upper
                // bound is 160.
                // (The seed's hue turned 60 degrees: copy$default with mask 3 keeps L and C and sets h.)
                CurveSegment bounded = CurveSegment.copy$default(segment2, 0.0d, 60.0d + segment2.h, 3);
                DecayCurves decayCurves3 = this.scope;
                return StateMapHelper.mapState(mapState3, decayCurves3.octupleCurve, bounded, decayCurves3.twelvefoldCurve);
            case 3:
                DecayCurves decayCurves4 = this.scope;
                StateMapHelper mapState4 = this.composer;
                CurveSegment fallback = mapState4.fallback;
                Map fastCurve = decayCurves4.baseCurve;
                return StateMapHelper.mapState(mapState4, fastCurve, fallback, fastCurve);
            default:
                DecayCurves decayCurves5 = this.scope;
                StateMapHelper mapState5 = this.composer;
                return StateMapHelper.mapState(mapState5, decayCurves5.doubleCurve, mapState5.fallback, decayCurves5.baseCurve);
        }
    }
}
