/*
 * Placement step of a subcompose layout, run with a DrawScope2. It lays out already-measured items
 * in a row spaced by $density.value. It then subcomposes the divider slot and places it against
 * the bottom edge. Last it subcomposes the indicator slot, measures it to exactly $width by
 * $height and places it at the origin over the whole area.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListMeasureNode extends Lambda implements Function1 {
    public final ArrayList $items;
    public final SubcomposeMeasurer $this_null;
    public final Combiner $this_with;
    public final int $width;
    public final BoxedInt $density;
    public final long $constraints;
    public final IndicatorContent $indicator;
    public final ArrayList $slotItems;
    public final int $height;

    /**
     * The final int parameter is stored as $width, and height comes before the indicator, so the
     * argument order differs from the field order.
     */
    public ListMeasureNode(ArrayList arrayList, SubcomposeMeasurer subcomposeMeasurer, Combiner combiner,
            BoxedInt boxedInt, long constraints, int height, IndicatorContent indicator, ArrayList slotItems, int i) {
        super(1);
        this.$items = arrayList;
        this.$this_null = subcomposeMeasurer;
        this.$this_with = combiner;
        this.$density = boxedInt;
        this.$constraints = constraints;
        this.$height = height;
        this.$indicator = indicator;
        this.$slotItems = slotItems;
        this.$width = i;
    }

    // Places the items side by side, the divider at the bottom and the indicator over the whole area.
    @Override
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        ArrayList arrayList = this.$items;
        int size = arrayList.size();
        // Item i goes at x = $density.value * i, y = 0; with a value of 100 the third item (i = 2)
        // sits at x = 200.
        for (int i = 0; i < size; i++) {
            DrawScope2.placeItem(drawScope2, (SizedLayout) arrayList.get(i), this.$density.value * i, 0);
        }
        // Divider content comes from $this_with and is subcomposed under its own slot id, apart
        // from the indicator.
        List list = this.$this_null.subcompose(SlotId.Divider, this.$this_with);
        int size2 = list.size();
        for (int i2 = 0; i2 < size2; i2++) {
            SizedLayout measureWith = ((Measurable) list.get(i2)).measureWith(IntervalList.pack(this.$constraints, 0, 0, 0, 0, 11));
            // Aligns the divider's bottom with the layout's bottom: height 48 and bottom 2 give y
            // = 46.
            DrawScope2.placeItem(drawScope2, measureWith, 0, this.$height - measureWith.bottom);
        }
        // Indicator content is built from $indicator and $slotItems, so it can read the item list
        // when drawing.
        List list2 = this.$this_null.subcompose(SlotId.Indicator, ComposableLambdaKt.composableLambdaInstance(1621992604, true, new ComposeLambdaImpl2(this.$indicator, 17, this.$slotItems)));
        int size3 = list2.size();
        for (int i3 = 0; i3 < size3; i3++) {
            Measurable measurable = (Measurable) list2.get(i3);
            int i4 = this.$width;
            int i5 = this.$height;
            // Negative sizes are rejected before the fixed constraints are built.
            if (i4 < 0 || i5 < 0) {
                ComposeLauncherUtils.throwIllegalArgument("width(" + i4 + ") and height(" + i5 + ") must be >= 0");
                throw null;
            }
            // Equal minimum and maximum width and height force the indicator to exactly $width by
            // $height, covering the row.
            DrawScope2.placeItem(drawScope2, measurable.measureWith(BuildersKt.fixed(i4, i4, i5, i5)), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
