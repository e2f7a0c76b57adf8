/*
 * Wraps an int code in a value type that compares and hashes by that code and prints a readable
 * name for it.
 */
package com.android.launcher3;

public final class InputSource {
    public final int value;

    public InputSource(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputSource) {
            int i = this.value;
            int i2 = ((InputSource) obj).value;
            if (i == i2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Only 1 and 2 have names, so any other code, such as 0 or 3, prints "Error".
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
