/*
 * Computes the sum of weights and the per-axis minimum and maximum for the inclusive index range
 * start..end of a BoundsSource, where each key packs three 5-bit components. volume multiplies the
 * inclusive extents. The constructor computes these once; because end is mutable, computeBounds
 * must be called again after end changes.
 */
package com.android.launcher3;

public final class IndexBoundsCalculator {
    public final BoundsSource source;
    public final int start;
    public int end;

    // Cached bounds
    public int valueSum;
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public IndexBoundsCalculator(BoundsSource source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
        computeBounds();
    }

    /**
     * Extents are inclusive, so x from 2 to 4 counts as 3, and each axis spans at most 32.
     */
    public final int volume() {
        int dx = maxX - minX + 1;
        int dy = maxY - minY + 1;
        int dz = maxZ - minZ + 1;
        return dx * dy * dz;
    }

    public final void computeBounds() {
        int[] indices = (int[]) source.keys;
        int[] values = (int[]) source.weights;

        int _minX = Integer.MAX_VALUE, _maxX = Integer.MIN_VALUE;
        int _minY = Integer.MAX_VALUE, _maxY = Integer.MIN_VALUE;
        int _minZ = Integer.MAX_VALUE, _maxZ = Integer.MIN_VALUE;
        int _valueSum = 0;

        // If start exceeds end, the loop runs zero times, which leaves the minimums at
        // Integer.MAX_VALUE, the maximums at Integer.MIN_VALUE and the sum at 0.
        for (int i = start; i <= end; i++) {
            int r = indices[i];
            // Weights are indexed by the key itself, not by i.
            _valueSum += values[r];

            // Each key packs three 5-bit components
            int x = (r >> 10) & 31;
            // Example: key 1061 unpacks to x 1, y 1 and z 5.
            int y = (r >> 5) & 31;
            int z = r & 31;

            if (x > _maxX) _maxX = x;
            if (x < _minX) _minX = x;

            if (y > _maxY) _maxY = y;
            if (y < _minY) _minY = y;

            if (z > _maxZ) _maxZ = z;
            if (z < _minZ) _minZ = z;
        }

        minX = _minX;
        maxX = _maxX;
        minY = _minY;
        maxY = _maxY;
        minZ = _minZ;
        maxZ = _maxZ;
        valueSum = _valueSum;
    }
}
