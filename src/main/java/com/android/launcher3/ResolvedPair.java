/*
 * Unpacks a ValuePair, casting first to Entry and second to String; a wrong type throws.
 */
package com.android.launcher3;

public final class ResolvedPair {
    public final Entry first;
    public final String second;

    public ResolvedPair(ValuePair authority) {
        super();

        this.first = (Entry) authority.first;
        this.second = (String) authority.second;
    }
}
