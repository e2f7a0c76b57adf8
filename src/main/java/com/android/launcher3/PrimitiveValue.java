/*
 * Wraps one non-null boolean, number or string and gives it value equality and a text form for
 * JSON writing. Numbers compare by numeric value across boxed types, and getNumber also exposes
 * strings as numbers.
 */
package com.android.launcher3;

import java.util.Objects;

import java.io.Serializable;
import java.math.BigInteger;

/** Holds a boolean, number or string value. */
public final class PrimitiveValue extends JsonSerializable {
    public final Serializable value;

    public PrimitiveValue(Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    public PrimitiveValue(Number value) {
        this.value = Objects.requireNonNull(value);
    }

    public PrimitiveValue(String value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Only whole-number boxed types count; Float, Double and other Number subclasses return false,
     * as do strings and booleans.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrimitiveValue that = (PrimitiveValue) o;
        if (value == null) return that.value == null;
        // Integer 5 and Long 5 are equal here because both reduce to the long 5.
        if (isIntegral(this) && isIntegral(that)) {
            return getNumber().longValue() == that.getNumber().longValue();
        }
        if (value instanceof Number && that.value instanceof Number) {
            double thisDouble = getNumber().doubleValue();
            double thatDouble = that.getNumber().doubleValue();
            // True when the doubles are equal or both are NaN; e.g. NaN against NaN makes the
            // inner test false, so the result is true.
            return !(thisDouble != thatDouble && (!Double.isNaN(thisDouble) || !Double.isNaN(thatDouble)));
        }
        return value.equals(that.value);
    }

    @Override
    public String writeValue() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getNumber().toString();
        } else if (value instanceof Boolean) {
            return value.toString();
        }
        // Unreachable through the constructors, which accept only the three types.
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public int hashCode() {
        if (value == null) return 31;
        if (isIntegral(this)) {
            long value2 = getNumber().longValue();
            // Folds the 64-bit value into 32 bits by XORing its high and low halves, the same
            // scheme Long.hashCode uses.
            return (int) (value2 ^ (value2 >>> 32));
        }
        if (!(value instanceof Number)) return value.hashCode();
        long value3 = Double.doubleToLongBits(getNumber().doubleValue());
        return (int) (value3 ^ (value3 >>> 32));
    }

    public final Number getNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // Strings are wrapped in StringNumber so numeric text can be read as a number;
            // booleans fall through to the exception.
            return new StringNumber((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
}
