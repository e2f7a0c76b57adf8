/*
 * Measure policy that, in mode 0, sizes a box to its largest child and, in mode 1, refuses to
 * measure. The string constructor picks mode 0 and the no-argument one picks mode 1, so the shared
 * UNDEFINED instance measures normally. Children are measured with the incoming constraints
 * unchanged, then the box size goes through BuildersKt.width and height with those same
 * constraints.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends UnsupportedCallStub {
    public static final IntrinsicMeasurePolicy UNDEFINED = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required");
    public final int mode;

    public IntrinsicMeasurePolicy() {
        super("Undefined intrinsics block and it is required");
        this.mode = 1;
    }

    public IntrinsicMeasurePolicy(String str) {
        super(str);
        this.mode = 0;
    }

    @Override
    public final LayoutStateHolder measure(MeasureScope scope, List list, long j) {
        switch (this.mode) {
            case 0:
                if (!list.isEmpty()) {
                    // With exactly one child, the box takes that child's right and bottom
                    // directly, without building a list.
                    if (list.size() == 1) {
                        SizedLayout sizedLayoutMeasure = ((Measurable) list.get(0)).measure(j);
                        return scope.place(BuildersKt.width(j, sizedLayoutMeasure.right), BuildersKt.height(j, sizedLayoutMeasure.bottom), IntrinsicMode.MIN, new LayoutActionFunction(sizedLayoutMeasure, 9));
                    }
                    ArrayList arrayList = new ArrayList(list.size());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        arrayList.add(((Measurable) list.get(i)).measure(j));
                    }
                    // Width and height take their maxima separately, so children of 40 by 10 and
                    // 20 by 30 give a box of 40 by 30.
                    int size2 = arrayList.size();
                    int i2 = 0;
                    int i3 = 0;
                    for (int i4 = 0; i4 < size2; i4++) {
                        SizedLayout sizedLayout = (SizedLayout) arrayList.get(i4);
                        i2 = Math.max(sizedLayout.right, i2);
                        i3 = Math.max(sizedLayout.bottom, i3);
                    }
                    return scope.place(BuildersKt.width(j, i2), BuildersKt.height(j, i3), IntrinsicMode.MIN, new ChildrenProvider(4, arrayList));
                }
                // With no children, both sizes are the minimums of the constraints, taken by
                // IntervalList.minWidth and by passing zero through BuildersKt.height.
                return scope.place(IntervalList.minWidth(j), BuildersKt.height(j, 0), IntrinsicMode.MIN, ValueConverter.INSTANCE_11);
            // Mode 1, from the no-argument constructor, always ends here.
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
