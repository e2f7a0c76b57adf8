/*
 * Static helpers for string building, index arrays, a linear mapping and null or zero checks. The
 * methods share no state except the fixed sequentialIds table, which only copyPrefix reads.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MiscUtils {
    /**
     * Holds 1 to 48 in order, so index i stores i + 1.
     */
    public static final int[] sequentialIds = new int[] {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
            31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
            41, 42, 43, 44, 45, 46, 47, 48
    };

    public static String concat3(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    /**
     * copyPrefix(3) gives {1, 2, 3}. A count above 48 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative count fails earlier, when the array is allocated.
     */
    public static int[] copyPrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(sequentialIds, 0, result, 0, count);
        return result;
    }

    /**
     * Throws when owner is null, naming the parameter owner; validateOwner performs the same
     * check.
     */
    public static void checkOwnerNotNull(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    /**
     * Shifts value by start, scales by factor, then adds offset: value 5, start 2, factor 3 and
     * offset 1 give 10.
     */
    public static float lerpScaled(float value, float start, float factor, float offset) {
        return (value - start) * factor + offset;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending to it.
     */
    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The string comes first: concatIntString(7, "id") returns "id7".
     */
    public static String concatIntString(int num, String str) {
        return new StringBuilder(str).append(num).toString();
    }

    /**
     * Appends to the caller's builder, so that builder is changed as well as turned into the
     * returned string.
     */
    public static String appendLabel(RecyclerView view, StringBuilder builder) {
        // RecyclerView.exceptionLabel() is package-private: the same label from its public parts.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager()
                + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String joinStrings(String base, String strToAppend) {
        return base + strToAppend;
    }

    public static String appendIntAndString(StringBuilder builder, int num, String str) {
        builder.append(num);
        builder.append(str);
        return builder.toString();
    }

    // Zero is rejected with a NullPointerException.
    public static int decrementChecked(int value) {
        if (value == 0) throw null;
        return value - 1;
    }

    public static String concatWithBuilder(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static boolean equalsChecked(int a, int b) {
        // Throwing null raises NullPointerException, so a zero first argument never reaches the
        // comparison.
        if (a == 0) throw null;
        return a == b;
    }

    public static void validateOwner(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
