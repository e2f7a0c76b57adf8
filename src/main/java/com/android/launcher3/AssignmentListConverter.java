/*
 * Serializes a rollouts state by writing its rolloutAssignments under the single field
 * "assignments". The shared INSTANCE holds no state.
 */
package com.android.launcher3;

public final class AssignmentListConverter implements BlobWriter {
    public static final AssignmentListConverter INSTANCE = new AssignmentListConverter();
    public static final FieldDescriptor ASSIGNMENTS = FieldDescriptor.of("assignments");

    @Override
    public final void write(Object source, Object writer) {
        ValueWriter valueWriter = (ValueWriter) writer;
        // The casts throw ClassCastException unless source is a RolloutsState and writer is a
        // ValueWriter.
        valueWriter.putObject(ASSIGNMENTS, ((RolloutsState) ((RolloutsStateBase) source)).rolloutAssignments);
    }
}
