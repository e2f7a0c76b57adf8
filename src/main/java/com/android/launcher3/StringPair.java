/*
 * Copies a PairHolder's first and second into String fields, casting each one.
 */
package com.android.launcher3;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(PairHolder other) {
        this.first = (String) other.first;
        this.second = (String) other.second;
    }
}
