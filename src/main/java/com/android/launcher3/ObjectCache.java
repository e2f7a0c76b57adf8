/*
 * Caches one PendingMessage entry per key in a LinkedHashMap; each entry carries a code, an extra
 * value and a lazily built composable lambda. get answers from the cache first. On a miss it asks
 * the finder for an IndexedMap and returns the key stored at the matching index, or null.
 * lookupOrCreate hands out the entry's lambda and rebuilds the entry whenever its code or extra
 * has changed.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectCache {
    public final MutableState reportFactory;
    public final Function0 finder;
    public final LinkedHashMap entries;

    public ObjectCache(MutableState reportFactory, Function0 finder) {
        this.reportFactory = reportFactory;
        this.finder = finder;
        this.entries = new LinkedHashMap();
    }

    public final Object get(Object obj) {
        // Null keys are never cached or looked up.
        if (obj == null) {
            return null;
        }
        PendingMessage pendingMessage = (PendingMessage) this.entries.get(obj);
        if (pendingMessage != null) {
            return pendingMessage.extra;
        }
        IndexedMap indexedMap = (IndexedMap) this.finder.invoke();
        int indexOf = indexedMap.indexOf(obj);
        // indexOf returns -1 when the key is absent, which maps to null.
        return indexOf != -1 ? indexedMap.keyAt(indexOf) : null;
    }

    // Reuses the cached entry's lambda while code and extra still match, otherwise replaces the entry.
    public final ComposableLambda lookupOrCreate(Object obj, int i, Object obj2) {
        LinkedHashMap entries = this.entries;
        PendingMessage pendingMessage = (PendingMessage) entries.get(obj);
        ComposableLambda compositionKey;
        if (pendingMessage != null && pendingMessage.code == i && Intrinsics.areEqual(pendingMessage.extra, obj2)) {
            compositionKey = pendingMessage.handler;
            // The lambda is built on first request and kept on the entry, so repeated calls with
            // the same code and extra return the same instance.
            if (compositionKey == null) {
                ComposeLambdaImpl2 contentLambda = new ComposeLambdaImpl2(pendingMessage.owner, 9, pendingMessage);
                compositionKey = ComposableLambdaKt.composableLambdaInstance(1403994769, true, contentLambda);
                pendingMessage.handler = compositionKey;
            }
        } else {
            // On a mismatch the old entry is discarded: put replaces the value for an existing key
            // and keeps that key's original position in the map's order.
            PendingMessage pendingMessage2 = new PendingMessage(this, i, obj, obj2);
            entries.put(obj, pendingMessage2);
            compositionKey = pendingMessage2.handler;
            if (compositionKey == null) {
                ComposeLambdaImpl2 contentLambda = new ComposeLambdaImpl2(this, 9, pendingMessage2);
                compositionKey = ComposableLambdaKt.composableLambdaInstance(1403994769, true, contentLambda);
                pendingMessage2.handler = compositionKey;
            }
        }
        return compositionKey;
    }
}
