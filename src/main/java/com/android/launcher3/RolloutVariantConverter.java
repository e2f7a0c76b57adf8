/*
 * Serializes one rollout assignment through a ValueWriter into four fields. The variant, the
 * parameter key and the parameter value are written as objects, and the template version as a
 * long.
 */
package com.android.launcher3;

public final class RolloutVariantConverter implements BlobWriter {
    public static final RolloutVariantConverter INSTANCE = new RolloutVariantConverter();
    public static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor ROLLOUT_VARIANT = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

    @Override
    public final void write(Object source, Object writer) {
        RolloutAssignmentBase assignment = (RolloutAssignmentBase) source;
        ValueWriter valueWriter = (ValueWriter) writer;
        RolloutAssignment assignmentImpl = (RolloutAssignment) assignment;
        // The fields are written in this fixed order: variant, key, value, version. This differs
        // from the alphabetical order in which the descriptor constants are declared.
        valueWriter.putObject(ROLLOUT_VARIANT, assignmentImpl.rolloutVariant);
        valueWriter.putObject(PARAMETER_KEY, assignmentImpl.parameterKey);
        valueWriter.putObject(PARAMETER_VALUE, assignmentImpl.parameterValue);
        // templateVersion goes through putLong, so it is written as a primitive long and is not
        // boxed as an object.
        valueWriter.putLong(TEMPLATE_VERSION, assignmentImpl.templateVersion);
    }
}
