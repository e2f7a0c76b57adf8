/*
 * Wrapper around a string that compares and hashes by content and prints the bare string.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper {
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringWrapper) && Intrinsics.areEqual(this.value, ((StringWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences value, so it needs a non-null string.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
