/*
 * Writes an application report into a ValueWriter as seven named fields, each keyed by a shared
 * FieldDescriptor constant. The encoder keeps no per-call state, so the single INSTANCE can be
 * reused for every report.
 */
package com.android.launcher3;

public final class AppInfoEncoder implements ExtendedMarker {
    /**
     * The class has no instance fields, so one shared instance serves all callers.
     */
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor displayVersionKey = FieldDescriptor.of("displayVersion");
    public static final FieldDescriptor organizationKey = FieldDescriptor.of("organization");
    public static final FieldDescriptor installationUuidKey = FieldDescriptor.of("installationUuid");
    public static final FieldDescriptor developmentPlatformKey = FieldDescriptor.of("developmentPlatform");
    public static final FieldDescriptor developmentPlatformVersionKey = FieldDescriptor.of("developmentPlatformVersion");

    @Override
    public final void encode(Object obj, Object obj2) {
        Report report = (Report) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        AppReport appReport = (AppReport) report;
        // Values go out one per key, in the same order the descriptors are declared above.
        valueWriter.putObject(identifierKey, appReport.identifier);
        valueWriter.putObject(versionKey, appReport.version);
        valueWriter.putObject(displayVersionKey, appReport.displayVersion);
        valueWriter.putObject(organizationKey, null);
        valueWriter.putObject(installationUuidKey, appReport.installationUuid);
        valueWriter.putObject(developmentPlatformKey, appReport.developmentPlatform);
        valueWriter.putObject(developmentPlatformVersionKey, appReport.developmentPlatformVersion);
    }

}
