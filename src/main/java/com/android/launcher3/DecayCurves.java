/*
 * Builds five keyed curves from one shared decay table, each pairing the table's remaining
 * fractions with a different multiple of a single base factor, and returns them through the five
 * CurveBase accessors. The static table is filled during class initialization, before any instance
 * exists, so the field initializers can read it when they call buildCurve. Each instance builds
 * its own five maps of 13 entries, and every accessor returns the same stored map on each call.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final
class DecayCurves
        extends CurveBase
{
    /**
     * Maps each step (0 to 1000) to the fraction that remains, falling from 1 to 0.
     */
    public static final
    Object DECAY_TABLE;
    /**
     * This is the base factor: the other four are exactly 2, 12, 4 and 8 times it.
     */
    public final
    Map baseCurve = buildCurve(0.011067692886682183);
    public final
    Map doubleCurve = buildCurve(0.022135385773364366);
    public final
    Map twelvefoldCurve = buildCurve(0.1328123146401862);
    public final
    Map quadrupleCurve = buildCurve(0.04427077154672873);
    public final
    Map octupleCurve = buildCurve(0.08854154309345746);
    
    static
    {
        // Keys are spaced unevenly (0, 10, 50, then every 100 up to 1000), and mapOf keeps this
        // insertion order.
        DECAY_TABLE = MapsKt.mapOf(
                new Pair(0, 1.0),
                new Pair(10, 0.9880873963836093),
                new Pair(50, 0.9551400440214246),
                new Pair(100, 0.9127904082618294),
                new Pair(200, 0.8265622041716898),
                new Pair(300, 0.7412252673769428),
                new Pair(400, 0.653350946076347),
                new Pair(500, 0.5624050605208273),
                new Pair(600, 0.48193149058901036),
                new Pair(700, 0.39417829080418526),
                new Pair(800, 0.3091856317280812),
                new Pair(900, 0.22212874192541768),
                new Pair(1000, 0.0));
    }
    
    @Override
    public final
    Map getDefaults()
    {
        return quadrupleCurve;
    }
    
    @Override
    public final
    Map getSettings()
    {
        return baseCurve;
    }
    
    @Override
    public final
    Map getValues()
    {
        return doubleCurve;
    }
    
    /**
     * Pairs every value of the decay table with the given factor, keeping the table's keys.
     */
    public final
    Map buildCurve(final double factor)
    {
        final double scale = factor * 1.0;
        // The cast is needed because the table is declared as Object.
        final Map table = (Map) DECAY_TABLE;
        final ArrayList list = new ArrayList<>(table.size());
        for (final Map.Entry entry : (Set<Map.Entry>) table.entrySet()) {
            final Object key = entry.getKey();
            // For example, key 500 with the base factor becomes a segment built from
            // 0.5624050605208273, 0.011067692886682183 and 0.0.
            final CurveSegment scaled = new CurveSegment(((Number) entry.getValue()).doubleValue(), scale, 0.0);
            list.add(new Pair(key, scaled));
        }
        // toMap keeps the list's order, so each curve iterates 0, 10, 50, 100 and so on up to
        // 1000, the same as the table.
        return MapsKt.toMap(list);
    }
    
    @Override
    public final
    Map getOverrides()
    {
        return octupleCurve;
    }
    
    @Override
    public final
    Map getAliases()
    {
        return twelvefoldCurve;
    }
}
