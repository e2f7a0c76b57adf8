package com.android.launcher3;

/** Adds typed values for fields to an encoded object; each call returns the writer for chaining. */
public interface ValueWriter {
    /**
     * Each method records one value under the given field.
     */
    ValueWriter putBoolean(FieldKey field, boolean value);

    ValueWriter putDouble(FieldKey field, double value);

    ValueWriter putInt(FieldKey field, int value);

    ValueWriter putLong(FieldKey field, long value);

    ValueWriter putObject(FieldKey field, Object value);
}
