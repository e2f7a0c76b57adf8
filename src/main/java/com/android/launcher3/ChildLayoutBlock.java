/*
 * Lays out and draws each child in turn on a DrawScope2. A child whose current value is a
 * BoundsProvider with a modifier places itself through that modifier. Otherwise the shared
 * measurer's alignment places it. Both use the host's layout direction and the space left after
 * the child's right edge. sizes is read in step with children, so it needs at least as many
 * entries as there are children.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class ChildLayoutBlock extends Lambda implements Function1 {
    public final SizedLayout[] children;
    public final ChildMeasurer measurer;
    public final int totalSize;
    public final LayoutHost layoutHost;
    public final int[] sizes;

    public ChildLayoutBlock(SizedLayout[] children, ChildMeasurer measurer, int totalSize, LayoutHost layoutHost, int[] sizes) {
        super(1);
        this.children = children;
        this.measurer = measurer;
        this.totalSize = totalSize;
        this.layoutHost = layoutHost;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope2 scope = (DrawScope2) arg;
        SizedLayout[] children = this.children;
        int sizeIndex = 0;
        for (SizedLayout child : children) {
            // A null child throws here before anything is measured for it.
            Intrinsics.checkNotNull(child);
            Object currentValue = child.getCurrentValue();
            BoundsProvider boundsProvider = currentValue instanceof BoundsProvider ? (BoundsProvider) currentValue : null;
            LayoutDirection layoutDirection = this.layoutHost.getLayoutDirection();
            ChildMeasurer measurer = this.measurer;
            measurer.getClass();
            SizeModifier modifier = boundsProvider != null ? boundsProvider.modifier : null;
            int totalSize = this.totalSize;
            // With totalSize 100 and child.right 40, the measuring call gets 60, and the child is
            // drawn with the size at the same index.
            DrawScope2.drawChild(scope, child, modifier != null ? modifier.measure(totalSize - child.right, layoutDirection) : measurer.alignment.measure(0, totalSize - child.right, layoutDirection), this.sizes[sizeIndex]);
            sizeIndex++;
        }
        return Unit.INSTANCE;
    }
}
