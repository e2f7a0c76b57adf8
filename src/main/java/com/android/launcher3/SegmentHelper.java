/*
 * Finds the text range inside a rectangle of laid-out text, at word granularity when granularity
 * is 1 and at grapheme granularity otherwise. The chosen SegmentFinder and the inclusion strategy,
 * wrapped in TextInclusionAdapter, go to SegmentFinderCompat.getRangeForRect. Its int[] result is
 * returned unchanged.
 */
package com.android.launcher3;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class SegmentHelper {
    public static final SegmentHelper INSTANCE = new SegmentHelper();

    public final int[] findSegments(LayoutWrapper textLayoutResult, RectF confinementArea, int granularity, InclusionStrategy inclusionStrategy) {
        SegmentFinder graphemeSegmentFinder;
        if (granularity == 1) {
            graphemeSegmentFinder = WordSegmentFinders.INSTANCE.create(new WordIteratorWrapper(textLayoutResult.layout.getText(), 16, textLayoutResult.locale()));
        } else {
            SegmentFinderCompat.ensureAvailable();
            graphemeSegmentFinder = (SegmentFinder) SegmentFinderCompat.createGraphemeFinder(textLayoutResult.layout.getText(), textLayoutResult.textPaint);
        }
        return SegmentFinderCompat.getRangeForRect(textLayoutResult.layout, confinementArea, graphemeSegmentFinder, new TextInclusionAdapter(inclusionStrategy));
    }
}
