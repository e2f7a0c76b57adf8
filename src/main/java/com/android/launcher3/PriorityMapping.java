/*
 * Two-way table between Priority constants and stored integers: DEFAULT is 0, VERY_LOW is 1 and
 * HIGHEST is 2. The static block fills the map first and builds the reverse SparseArray from its
 * entries, so both directions stay in step.
 */
package com.android.launcher3;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority = new SparseArray();
    public static final HashMap priorityToValue = new HashMap();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append(((Integer) priorityToValue.get(priority)).intValue(), priority);
        }
    }

    /**
     * The lookup uses the reverse array, so fromValue(2) returns HIGHEST and fromValue(3) throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int i) {
        Priority priority = (Priority) valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(MiscUtils.concatIntString(i, "Unknown Priority for value "));
    }

    /**
     * Any Priority absent from the map, null included, throws here.
     */
    public static int toValue(Priority priority) {
        Integer num = (Integer) priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
