/*
 * Each evaluate call checks that the start and end paths are compatible, then fills one shared
 * working array with the start node types and linearly blended parameters. That array is returned
 * and overwritten by the next call, so callers must not keep it between frames.
 */
package com.android.launcher3;

import android.animation.TypeEvaluator;

/**
 * Interpolates between two compatible path node arrays, writing into a reused working copy.
 */
public final class PathDataEvaluator implements TypeEvaluator {
    public PathNode[] workingPath;

    public PathDataEvaluator() {
    }

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        PathNode[] startPath = (PathNode[]) startValue;
        PathNode[] endPath = (PathNode[]) endValue;
        if (!PreferenceItems.isCompatible(startPath, endPath)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        } else {
            // The copy is rebuilt only when the cached array does not match the start path, so
            // successive frames of one animation reuse the same array.
            if (!PreferenceItems.isCompatible(this.workingPath, startPath)) {
                this.workingPath = PreferenceItems.deepCopy(startPath);
            }

            for (int i = 0; i < startPath.length; ++i) {
                PathNode node = this.workingPath[i];
                PathNode startNode = startPath[i];
                PathNode endNode = endPath[i];
                node.type = startNode.type;
                for (int j = 0; j < startNode.params.length; j++) {
                    // At f = 0.25, a start parameter of 0 and an end parameter of 8 give 8 × 0.25
                    // + 0.75 × 0 = 2.
                    node.params[j] = endNode.params[j] * f + (1.0F - f) * startNode.params[j];
                }
            }

            return this.workingPath;
        }
    }
}
