package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope's items and item for the Kotlin files: the build has no Compose compiler plugin,
 * so Kotlin would call them with the plain function types, not the composable ones (the Function4
 * and Function3 the library really takes). Java sees the real signatures.
 */
public final class LazyItems {
    private LazyItems() {
    }

    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }

    /** One item; key and contentType null are the library's defaults. */
    public static void item(LazyListScope scope, Object key, Object contentType, Function3 content) {
        scope.item(key, contentType, content);
    }
}
