/*
 * A node with a mutable TransactionChannel field whose ykpamkc9ihtVFr returns a fixed Compose
 * lazy-layout class-name string.
 */
package com.android.launcher3;

public final class PrefetchStateNode extends d31qg3Sc2l7n implements dFkLFeGDpW {

    public TransactionChannel node;

    @Override
    public final Object ykpamkc9ihtVFr() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
