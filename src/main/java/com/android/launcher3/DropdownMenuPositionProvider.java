/*
 * Chooses where a dropdown menu sits relative to its anchor region. Each axis has an ordered list
 * of candidate strategies: the first candidate that keeps the menu inside the bounds is used, and
 * the last candidate is used if none fits. The constructor converts the packed content offset and
 * the vertical margin into pixels once and builds every candidate, so calculatePosition only picks
 * among them. After choosing, it reports the anchor region and the resulting menu rectangle to the
 * callback and returns the packed top-left position.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class DropdownMenuPositionProvider implements PopupPositioner {
    public final long contentOffset;
    public final Density density;
    public final BinaryCallback onPositionCalculated;
    public final AnchorPositioning startPositioning;
    public final EdgePositioning startSide;
    public final EdgePlacement startAlignment;
    public final EdgePositioning endSide;
    public final EdgePlacement endAlignment;
    public final AnchorPlacement topPlacement;
    public final AnchorPlacement bottomPlacement;
    public final AnchorPositioning endPositioning;
    public final AnchorPositioning centerPositioning;
    /**
     * A vertical candidate must keep this many pixels from both the top and the bottom of the
     * bounds, unless it is the last candidate.
     */
    public final int verticalMargin;

    public DropdownMenuPositionProvider(long contentOffset, Density density, PositionCalculatedHandler onPositionCalculated) {
        // Rounding through density gives the margin in whole pixels; the value is used both by the
        // side positionings and by the vertical fit test.
        int margin = density.roundToPx(MenuMetrics.VERTICAL_MARGIN);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        // The offset is packed as two float bit patterns: x in the high word, y in the low word.
        int offsetX = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        // Both anchor placements share the same x offset, taken from the high word.
        PlacementAlignment top = AppDatabase2.TOP;
        this.topPlacement = new AnchorPlacement(top, top, offsetX);
        PlacementAlignment bottom = AppDatabase2.BOTTOM;
        this.bottomPlacement = new AnchorPlacement(bottom, bottom, offsetX);
        this.startAlignment = new EdgePlacement(CommonValues.START_EDGE);
        this.endAlignment = new EdgePlacement(CommonValues.END_EDGE);
        // The mask keeps only the low 32 bits, which hold the float bits of the y offset; all
        // three anchor positionings share this value.
        int offsetY = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 4294967295L)));
        PositioningAlignment start = AppDatabase2.START;
        PositioningAlignment end = AppDatabase2.END;
        this.startPositioning = new AnchorPositioning(start, end, offsetY);
        this.centerPositioning = new AnchorPositioning(end, start, offsetY);
        this.endPositioning = new AnchorPositioning(AppDatabase2.CENTER_HORIZONTAL, start, offsetY);
        this.startSide = new EdgePositioning(start, margin);
        this.endSide = new EdgePositioning(end, margin);
    }

    @Override
    public final long calculatePosition(CaptureRegion captureRegion, long j, LayoutDirection clockContext, long j2) {
        // j2 packs the menu size, width in the high word and height in the low word; j packs the
        // bounds the menu must fit in, laid out the same way.
        int i = (int) (j2 >> 32);
        long anchorCenter = RuntimeHelpers.packOffset(((captureRegion.right - captureRegion.left) / 2) + captureRegion.left, (captureRegion.getHeight() / 2) + captureRegion.top);
        int i2 = (int) (anchorCenter >> 32);
        int i3 = (int) (j >> 32);
        // The anchor's horizontal center picks the edge fallback. Example: a center x of 300 with
        // a bounds width of 1080 gives 300 < 540, so startAlignment is used.
        EdgePlacement edgePlacement = i2 < i3 / 2 ? this.startAlignment : this.endAlignment;
        List placements = ListFactory.asList(new PlacementStrategy[]{this.topPlacement, this.bottomPlacement, edgePlacement});
        int size = placements.size();
        int i4 = 0;
        int intValue;
        // Take the first candidate that fits horizontally, falling back to the last one.
        while (true) {
            if (i4 >= size) {
                intValue = 0;
                break;
            }
            PlacementStrategy placement = (PlacementStrategy) placements.get(i4);
            intValue = placement.place(captureRegion, j, i, clockContext);
            // A candidate fits when its x is non-negative and x plus the menu width stays within
            // the bound. The last index is accepted regardless, so the loop ends with a value from
            // the list.
            if (i4 == ListFactory.getLastIndex(placements) || (intValue >= 0 && i + intValue <= i3)) {
                break;
            }
            i4++;
        }
        int i5 = (int) (anchorCenter & 4294967295L);
        int i6 = (int) (j & 4294967295L);
        EdgePositioning side = i5 < i6 / 2 ? this.startSide : this.endSide;
        List positionings = ListFactory.asList(new PositioningStrategy[]{this.startPositioning, this.centerPositioning, this.endPositioning, side});
        int size2 = positionings.size();
        int menuHeight = (int) (j2 & 4294967295L);
        int i7 = 0;
        int intValue2 = 0;
        // Take the first candidate that stays within the vertical margins, falling back to the last one.
        while (i7 < size2) {
            PositioningStrategy positioning = (PositioningStrategy) positionings.get(i7);
            int y = positioning.position(captureRegion, j, menuHeight);
            // Example: bound 1000, margin 40, menu height 300. A y of 800 fails because 1100 >
            // 960, while a y of 500 passes because 800 <= 960.
            if (i7 != ListFactory.getLastIndex(positionings) && (y < this.verticalMargin || menuHeight + y > i6 - this.verticalMargin)) {
                i7++;
                continue;
            }
            intValue2 = y;
            break;
        }
        long position = RuntimeHelpers.packOffset(intValue, intValue2);
        int left = (int) (position >> 32);
        int top = (int) (position & 4294967295L);
        // The callback receives the anchor region and the menu rectangle, built from the chosen
        // top-left corner plus the menu size.
        this.onPositionCalculated.combine(captureRegion, new CaptureRegion(left, top, ((int) (j2 >> 32)) + left, ((int) (j2 & 4294967295L)) + top));
        return position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) obj;
        // Only the constructor inputs are compared, because every other field is built from them
        // and from constants.
        return this.contentOffset == dropdownMenuPositionProvider.contentOffset && RuntimeHelpers.areEqual(this.density, dropdownMenuPositionProvider.density) && this.verticalMargin == dropdownMenuPositionProvider.verticalMargin && RuntimeHelpers.areEqual(this.onPositionCalculated, dropdownMenuPositionProvider.onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        long j = this.contentOffset;
        // Combines the same four values as equals with 31 as the multiplier; the long is folded to
        // an int by XOR of its two halves.
        return this.onPositionCalculated.hashCode() + ((((this.density.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31) + this.verticalMargin) * 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetFormatter.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }
}
