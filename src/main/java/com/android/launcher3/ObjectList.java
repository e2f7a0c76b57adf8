/*
 * Growable object list backed by an array that starts at 16 slots; add appends and grows the array
 * by about half when it is full. equals and hashCode look only at the first size slots, so spare
 * capacity never affects them. toString renders each element through a describer in bracketed,
 * comma-separated form.
 */
package com.android.launcher3;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectList {
    public Object[] elements = new Object[16];
    public int size;

    @Override
    public final boolean equals(Object otherObject) {
        if (otherObject instanceof ObjectList) {
            ObjectList objectList = (ObjectList) otherObject;
            if (objectList.size == size) {
                Object[] objectArray = elements;
                Object[] otherObjectArray = objectList.elements;
                // Compares slot by slot with null-aware equality. It returns true on reaching last
                // and false at the first unequal pair, and an empty range (first > last) counts as
                // equal.
                IndexRange range = RangeUtils.until(0, size);
                int i = range.first;
                int last = range.last;
                if (i <= last) {
                    for (; Intrinsics.areEqual(objectArray[i], otherObjectArray[i]); i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objectArray = elements;
        int size2 = size;
        int i2 = 0;
        for (int i = 0; i < size2; i++) {
            Object obj = objectArray[i];
            // Each element's hash (0 for null) is multiplied by 31 and summed, so element order
            // does not change the result; hashes 2 and 5 give 62 + 155 = 217.
            i2 += (obj != null ? obj.hashCode() : 0) * 31;
        }
        return i2;
    }

    @Override
    public final String toString() {
        // describer turns each element into the text appended between the separators.
        EditorInfoHolder describer = new EditorInfoHolder(28, this);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        int i = this.size;
        Object[] objectArray = elements;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                stringBuilder.append((CharSequence) "]");
                break;
            }
            Object obj = objectArray[i2];
            if (i2 == -1) {
                stringBuilder.append((CharSequence) "...");
                break;
            }
            if (i2 != 0) {
                // The separator goes before every element except the first, giving for example [a,
                // b, c].
                stringBuilder.append((CharSequence) ", ");
            }
            stringBuilder.append((CharSequence) describer.invoke(obj));
            i2++;
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "StringBuilder().apply(builderAction).toString()");
        return stringBuilder2;
    }

    public final void add(Object value) {
        int i = size;
        int i2 = i + 1;
        Object[] objectArray = elements;
        if (objectArray.length < i2) {
            // New capacity is the larger of size + 1 and 1.5 times the current length, so 16 slots
            // grow to 24 on the seventeenth add.
            objectArray = Arrays.copyOf(objectArray, Math.max(i2, (objectArray.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(objectArray, "copyOf(this, newSize)");
            elements = objectArray;
        }
        // objectArray is the possibly replaced array, which elements now also points to.
        objectArray[i] = value;
        size = i + 1;
    }
}
