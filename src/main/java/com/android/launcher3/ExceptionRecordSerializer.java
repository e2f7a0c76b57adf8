/*
 * Encodes an exception record field by field into a ValueWriter, using one shared stateless
 * INSTANCE. Each of the five fields has a fixed descriptor key, created once when the class loads.
 */
package com.android.launcher3;

public final class ExceptionRecordSerializer implements BlobWriter {
    public static final ExceptionRecordSerializer INSTANCE = new ExceptionRecordSerializer();
    public static final FieldDescriptor typeKey;
    public static final FieldDescriptor reasonKey;
    public static final FieldDescriptor framesKey;
    public static final FieldDescriptor causedByKey;
    public static final FieldDescriptor overflowCountKey;

    static {
        typeKey = FieldDescriptor.of("type");
        reasonKey = FieldDescriptor.of("reason");
        framesKey = FieldDescriptor.of("frames");
        causedByKey = FieldDescriptor.of("causedBy");
        overflowCountKey = FieldDescriptor.of("overflowCount");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast without checks: the record must be an ExceptionInfo and the
        // target a ValueWriter, or a ClassCastException is thrown before anything is written.
        ExceptionData exceptionData = (ExceptionData) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        ExceptionInfo exceptionInfo = (ExceptionInfo) exceptionData;
        valueWriter.putObject(typeKey, exceptionInfo.type);
        valueWriter.putObject(reasonKey, exceptionInfo.reason);
        valueWriter.putObject(framesKey, exceptionInfo.frames);
        valueWriter.putObject(causedByKey, exceptionInfo.causedBy);
        // overflowCount is the only field written with putInt; the other four go through
        // putObject.
        valueWriter.putInt(overflowCountKey, exceptionInfo.overflowCount);
    }
}
