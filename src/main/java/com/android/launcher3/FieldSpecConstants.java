/*
 * Builds a fixed set of FieldSpec constants, one per scalar or length-delimited field type, during
 * static initialization. Each constant is a copy of FieldSpecDefaults.DEFAULT that sets five
 * per-type values taken from FieldSpecValues. Everything here is filled when the class is first
 * initialized, which happens on first access to any of its fields. Code elsewhere can then share
 * these instances rather than build its own specs.
 */
package com.android.launcher3;

/**
 * Declared abstract and holding only static members, so it is never instantiated and serves purely
 * as a holder of shared constants.
 */
public abstract class FieldSpecConstants {
    /**
     * All fifteen fields are final and assigned exactly once in the static block below, so they
     * cannot be swapped at runtime and are never null after initialization unless FieldSpec.copy
     * returns null.
     */
    public static final FieldSpec BOOL_FIELD;
    public static final FieldSpec BYTES_FIELD;
    public static final FieldSpec DOUBLE_FIELD;
    public static final FieldSpec FIXED32_FIELD;
    public static final FieldSpec FIXED64_FIELD;
    public static final FieldSpec FLOAT_FIELD;
    public static final FieldSpec INT32_FIELD;
    public static final FieldSpec INT64_FIELD;
    public static final FieldSpec SFIXED32_FIELD;
    public static final FieldSpec SFIXED64_FIELD;
    public static final FieldSpec SINT32_FIELD;
    public static final FieldSpec SINT64_FIELD;
    public static final FieldSpec STRING_FIELD;
    public static final FieldSpec UINT32_FIELD;
    public static final FieldSpec UINT64_FIELD;

    static {
        // Every spec is derived from the default one; the mask marks which arguments are left at their defaults
        FieldSpec base = FieldSpecDefaults.DEFAULT;
        // Every copy call passes the same 0L, 0, null, null and mask values and differs only in
        // the five FieldSpecValues arguments for its type. A new type needs a declaration above
        // and a line like this with its own values in the same positions. Supplying a value in a
        // different position would need a matching mask change.
        INT32_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.INT32_PRIMARY, FieldSpecValues.INT32_KIND, FieldSpecValues.INT32_GROUP, FieldSpecValues.INT32_EXTRA, 0, FieldSpecValues.INT32_SECONDARY, null, null, 16645977);
        INT64_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.INT64_PRIMARY, FieldSpecValues.INT64_KIND, FieldSpecValues.INT64_GROUP, FieldSpecValues.INT64_EXTRA, 0, FieldSpecValues.INT64_SECONDARY, null, null, 16645977);
        UINT32_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.UINT32_PRIMARY, FieldSpecValues.UINT32_KIND, FieldSpecValues.UINT32_GROUP, FieldSpecValues.UINT32_EXTRA, 0, FieldSpecValues.UINT32_SECONDARY, null, null, 16645977);
        UINT64_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.UINT64_PRIMARY, FieldSpecValues.UINT64_KIND, FieldSpecValues.UINT64_GROUP, FieldSpecValues.UINT64_EXTRA, 0, FieldSpecValues.UINT64_SECONDARY, null, null, 16645977);
        SINT32_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.SINT32_PRIMARY, FieldSpecValues.SINT32_KIND, FieldSpecValues.SINT32_GROUP, FieldSpecValues.SINT32_EXTRA, 0, FieldSpecValues.SINT32_SECONDARY, null, null, 16645977);
        SINT64_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.SINT64_PRIMARY, FieldSpecValues.SINT64_KIND, FieldSpecValues.SINT64_GROUP, FieldSpecValues.SINT64_EXTRA, 0, FieldSpecValues.SINT64_SECONDARY, null, null, 16645977);
        FIXED32_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.FIXED32_PRIMARY, FieldSpecValues.FIXED32_KIND, FieldSpecValues.FIXED32_GROUP, FieldSpecValues.FIXED32_EXTRA, 0, FieldSpecValues.FIXED32_SECONDARY, null, null, 16645977);
        FIXED64_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.FIXED64_PRIMARY, FieldSpecValues.FIXED64_KIND, FieldSpecValues.FIXED64_GROUP, FieldSpecValues.FIXED64_EXTRA, 0, FieldSpecValues.FIXED64_SECONDARY, null, null, 16645977);
        SFIXED32_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.SFIXED32_PRIMARY, FieldSpecValues.SFIXED32_KIND, FieldSpecValues.SFIXED32_GROUP, FieldSpecValues.SFIXED32_EXTRA, 0, FieldSpecValues.SFIXED32_SECONDARY, null, null, 16645977);
        SFIXED64_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.SFIXED64_PRIMARY, FieldSpecValues.SFIXED64_KIND, FieldSpecValues.SFIXED64_GROUP, FieldSpecValues.SFIXED64_EXTRA, 0, FieldSpecValues.SFIXED64_SECONDARY, null, null, 16645977);
        FLOAT_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.FLOAT_PRIMARY, FieldSpecValues.FLOAT_KIND, FieldSpecValues.FLOAT_GROUP, FieldSpecValues.FLOAT_EXTRA, 0, FieldSpecValues.FLOAT_SECONDARY, null, null, 16645977);
        DOUBLE_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.DOUBLE_PRIMARY, FieldSpecValues.DOUBLE_KIND, FieldSpecValues.DOUBLE_GROUP, FieldSpecValues.DOUBLE_EXTRA, 0, FieldSpecValues.DOUBLE_SECONDARY, null, null, 16645977);
        // BOOL follows the same pattern as the numeric types. Its only differences come from its
        // own FieldSpecValues constants.
        BOOL_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.BOOL_PRIMARY, FieldSpecValues.BOOL_KIND, FieldSpecValues.BOOL_GROUP, FieldSpecValues.BOOL_EXTRA, 0, FieldSpecValues.BOOL_SECONDARY, null, null, 16645977);
        // STRING and BYTES are built the same way as the numeric types, so any difference in how
        // they are encoded comes only from their FieldSpecValues entries.
        STRING_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.STRING_PRIMARY, FieldSpecValues.STRING_KIND, FieldSpecValues.STRING_GROUP, FieldSpecValues.STRING_EXTRA, 0, FieldSpecValues.STRING_SECONDARY, null, null, 16645977);
        BYTES_FIELD = FieldSpec.copy(base, 0L, FieldSpecValues.BYTES_PRIMARY, FieldSpecValues.BYTES_KIND, FieldSpecValues.BYTES_GROUP, FieldSpecValues.BYTES_EXTRA, 0, FieldSpecValues.BYTES_SECONDARY, null, null, 16645977);
    }
}
