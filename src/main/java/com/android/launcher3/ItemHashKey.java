package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The key lambda of the theme backup list (ThemeBackupComposable's itemsIndexed key): an item's key
 * is its hash code, whatever its index. This was FillLambda's kind 5, moved here verbatim; that
 * class's other kinds are Kotlin and kotlinx lambdas.
 */
public final class ItemHashKey implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        Intrinsics.checkNotNullParameter(obj2, "item");
        return Integer.valueOf(obj2.hashCode());
    }
}
