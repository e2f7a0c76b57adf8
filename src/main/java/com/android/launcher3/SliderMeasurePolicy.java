/*
 * Measures and places a slider made of a thumb child and a track child, each found by layout id.
 * The thumb is measured first because the track's width limit subtracts the thumb's width. The
 * combined size and the track height are then written into the shared SlideController, and a
 * placement block positions both children. Intrinsic sizes are delegated to ComposerHelper.
 */
package com.android.launcher3;

import java.util.List;
import java.util.NoSuchElementException;

public final class SliderMeasurePolicy implements LayoutNode {
    public final SlideController sliderState;

    public SliderMeasurePolicy(SlideController sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final int maxIntrinsicHeight(Event2 event2, List list, int i) {
        return ComposerHelper.maxHeight(this, event2, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(Event2 event2, List list, int i) {
        return ComposerHelper.maxWidth(this, event2, list, i);
    }

    @Override
    public final int minIntrinsicHeight(Event2 event2, List list, int i) {
        return ComposerHelper.minHeight(this, event2, list, i);
    }

    @Override
    public final int minIntrinsicWidth(Event2 event2, List list, int i) {
        return ComposerHelper.minWidth(this, event2, list, i);
    }

    @Override
    public final LayoutStateHolder measure(MeasureScope measure, List measurables, long constraints) {
        // The first child tagged THUMB is used; if there is no thumb or no track, the method
        // throws NoSuchElementException.
        int thumbCount = measurables.size();
        for (int i = 0; i < thumbCount; i++) {
            Measurable thumbMeasurable = (Measurable) measurables.get(i);
            if (androidx.compose.ui.layout.LayoutIdKt.getLayoutId(thumbMeasurable) == SliderComponent.THUMB) {
                SizedLayout thumbPlaceable = thumbMeasurable.measure(constraints);
                int trackCount = measurables.size();
                for (int j = 0; j < trackCount; j++) {
                    Measurable trackMeasurable = (Measurable) measurables.get(j);
                    if (androidx.compose.ui.layout.LayoutIdKt.getLayoutId(trackMeasurable)
                            == SliderComponent.TRACK) {
                        // The track gets the width left beside the thumb and no minimum height.
                        SizedLayout trackPlaceable = trackMeasurable.measure(ConstraintsUtils.copyWithDefaults(ConstraintsOffsets.offsetOf(-thumbPlaceable.right,
                                0, 2, constraints), 0, 0, 0, 0, 11));
                        // sliderWidth adds the thumb's and the track's right values, and height
                        // takes the larger of their bottom values.
                        int sliderWidth = thumbPlaceable.right + trackPlaceable.right;
                        int height = Math.max(trackPlaceable.bottom, thumbPlaceable.bottom);
                        float trackHeight = trackPlaceable.bottom;
                        SlideController state = this.sliderState;
                        // Measuring writes these values into the state, so readers of trackHeight
                        // and totalWidth see the latest layout pass.
                        state.trackHeight.setValue(trackHeight);
                        state.totalWidth.setValue(sliderWidth);
                        int halfThumbWidth = thumbPlaceable.right / 2;
                        float trackWidth = trackPlaceable.right;
                        // The state value scales the track width, so a value of 0.5 on a track 200
                        // wide gives an offset of 100.
                        int thumbOffset = MathUtils.roundToInt(state.getValue() * trackWidth);
                        // Thumb and track are centred vertically.
                        int trackTop = (height - trackPlaceable.bottom) / 2;
                        int thumbTop = (height - thumbPlaceable.bottom) / 2;
                        SliderPlacementBlock placementBlock = new SliderPlacementBlock(trackPlaceable, halfThumbWidth, trackTop, thumbPlaceable, thumbOffset, thumbTop);
                        return measure.layout(sliderWidth, height, Alignment.TOP_START, placementBlock);
                    }
                }
                // Reached when a thumb exists but no child carries the TRACK id.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
