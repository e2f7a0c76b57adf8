package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers as the decompiled callers name them (kotlin.collections). Only the
 * members the callers use: add one here when another caller needs it.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's Collection.toMutableList(): a new ArrayList of the items, in their order. */
    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    /** Kotlin's Iterable.minus(element): a new list without the first occurrence of item. */
    public static List withoutItem(Collection items, Object item) {
        return CollectionsKt.minus(items, item);
    }

    /**
     * Kotlin's joinToString with its default-argument mask: bit 0 separator (", "), bit 1 prefix
     * (""), bit 2 postfix (""), bit 5 transform (none) take their defaults; no limit.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
