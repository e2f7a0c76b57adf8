/*
 * Holds ten immutable long values with field-by-field equality and hashing, and picks one of four
 * of them by two flags. equals compares every pair through DrawListener.sameValue. hashCode seeds
 * with the hash of valueA times 31, then folds in valueTT through valueFF with
 * ResultFormatter.scaleOffset and factor 31, and finally adds the hash of valueJ with no further
 * multiply. select reads only valueTT, valueTF, valueFT and valueFF; the other six fields take
 * part only in equality and hashing.
 */
package com.android.launcher3;

public final class CoroutineScopeRef {
    public final long valueA;
    public final long valueTT;
    public final long valueC;
    public final long valueTF;
    public final long valueE;
    public final long valueD;
    public final long valueFT;
    public final long valueH;
    public final long valueFF;
    public final long valueJ;

    public CoroutineScopeRef(long a, long tt, long c, long tf, long e, long d, long ft, long h, long ff, long j) {
        valueA = a;
        valueTT = tt;
        valueC = c;
        valueTF = tf;
        valueE = e;
        valueD = d;
        valueFT = ft;
        valueH = h;
        valueFF = ff;
        valueJ = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof CoroutineScopeRef)) return false;
        CoroutineScopeRef rhs = (CoroutineScopeRef) other;
        long otherA = rhs.valueA;
        long localA = valueA;
        // All ten fields must match, so two instances that differ only in valueJ are not equal.
        return (DrawListener.sameValue(localA, otherA)
                && DrawListener.sameValue(valueTT, rhs.valueTT)
                && DrawListener.sameValue(valueC, rhs.valueC)
                && DrawListener.sameValue(valueTF, rhs.valueTF)
                && DrawListener.sameValue(valueE, rhs.valueE)
                && DrawListener.sameValue(valueD, rhs.valueD)
                && DrawListener.sameValue(valueFT, rhs.valueFT)
                && DrawListener.sameValue(valueH, rhs.valueH)
                && DrawListener.sameValue(valueFF, rhs.valueFF)
                && DrawListener.sameValue(valueJ, rhs.valueJ));
    }

    @Override
    public final int hashCode() {
        int result = DrawListener.hashOf(valueA) * 31;
        result = ResultFormatter.scaleOffset(result, 31, valueTT);
        result = ResultFormatter.scaleOffset(result, 31, valueC);
        result = ResultFormatter.scaleOffset(result, 31, valueTF);
        result = ResultFormatter.scaleOffset(result, 31, valueE);
        result = ResultFormatter.scaleOffset(result, 31, valueD);
        result = ResultFormatter.scaleOffset(result, 31, valueFT);
        result = ResultFormatter.scaleOffset(result, 31, valueH);
        result = ResultFormatter.scaleOffset(result, 31, valueFF);
        return DrawListener.hashOf(valueJ) + result;
    }

    /**
     * The first flag picks the T or F half and the second picks within it: select(true, false)
     * returns valueTF, and select(false, true) returns valueFT.
     */
    public final long select(boolean a, boolean b) {
        if (a) {
            return b ? valueTT : valueTF;
        }
        return b ? valueFT : valueFF;
    }
}
