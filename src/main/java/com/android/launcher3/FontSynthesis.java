/*
 * Wraps an int font-synthesis code and gives it a readable name. The static nameOf maps 0 to
 * "None", 1 to "All", 2 to "Weight" and 3 to "Style"; any other value, such as 7, gives "Invalid".
 * toString reuses nameOf.
 */
package com.android.launcher3;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public static String nameOf(int _this) {
        String name;
        if (matches(_this, 0)) {
            name = "None";
        } else if (matches(_this, 1)) {
            name = "All";
        } else if (matches(_this, 2)) {
            name = "Weight";
        } else {
                name = matches(_this, 3) ? "Style" : "Invalid";
            }
        return name;
    }

    public static final boolean matches(int _this, int other) {
        return _this == other;
    }

    /**
     * Two instances are equal only when their stored ints match, and hashCode hashes that same
     * int, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof FontSynthesis){
            int otherValue = ((FontSynthesis)other).value;
            if( this.value == otherValue) {
                result = true;
            } else {
                result = false;
            }
        }else{
            result = false;
        }

        return result;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override public final String toString() {
        String name = nameOf(this.value);
        return name;
    }
}
