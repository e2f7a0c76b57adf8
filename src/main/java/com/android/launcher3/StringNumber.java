/*
 * Keeps a number as its original text and parses it again on each conversion. No precision is lost
 * until a caller asks for a primitive. Equality and hashing compare the exact text, so "1" and
 * "1.0" are unequal.
 */
package com.android.launcher3;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        super();
        this.value = str;
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        // Throws NumberFormatException for text that is not a valid double.
        return Double.parseDouble(this.value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        String str = this.value;
        String str2 = ((StringNumber) obj).value;
        return str == str2 ? true : str.equals(str2);
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        String str = this.value;
        // Falls back from int to long to BigDecimal. "3000000000" fails as an int, parses as a
        // long and casts to -1294967296. "2.5" fails both parses, and BigDecimal truncates it to
        // 2.
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        String str = this.value;
        try {
            // Text with a fraction or exponent, such as "1e3", goes to BigDecimal, which gives
            // 1000.
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return new BigDecimal(str).longValue();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }
}
