/*
 * Serializes a crash report by writing five named fields to a ValueWriter: threads, exception,
 * appExitInfo, signal and binaries, in that order. A single shared INSTANCE serves every call.
 */
package com.android.launcher3;

public final class CrashReportSerializer implements ExtendedMarker {
    public static final CrashReportSerializer INSTANCE = new CrashReportSerializer();
    /**
     * Each key's string is the field name written into the output.
     */
    public static final FieldDescriptor threadsKey = FieldDescriptor.of("threads");
    public static final FieldDescriptor exceptionKey = FieldDescriptor.of("exception");
    public static final FieldDescriptor appExitInfoKey = FieldDescriptor.of("appExitInfo");
    public static final FieldDescriptor signalKey = FieldDescriptor.of("signal");
    public static final FieldDescriptor binariesKey = FieldDescriptor.of("binaries");

    @Override
    public final void write(Object report, Object writer) {
        CrashReport crashReport = (CrashReport) report;
        ValueWriter valueWriter = (ValueWriter) writer;
        // The report must be a CrashReportData; any other CrashReport fails this cast before any
        // field is written.
        CrashReportData data = (CrashReportData) crashReport;
        valueWriter.putObject(threadsKey, data.threads);
        valueWriter.putObject(exceptionKey, data.exception);
        valueWriter.putObject(appExitInfoKey, data.appExitInfo);
        valueWriter.putObject(signalKey, data.signal);
        valueWriter.putObject(binariesKey, data.binaries);
    }
}
