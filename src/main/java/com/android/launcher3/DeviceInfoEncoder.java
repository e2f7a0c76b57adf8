/*
 * Serializes a DeviceInfo into a ValueWriter as four named fields: platform as an int, version and
 * build version as objects, and jailbroken as a boolean. The shared INSTANCE and the static field
 * descriptors are reused for every write.
 */
package com.android.launcher3;

public final class DeviceInfoEncoder implements BlobWriter {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

    @Override // com.android.launcher3.BlobWriter
    public final void write(Object obj, Object obj2) {
        // The object is cast through AbstractMarker2 to DeviceInfo, so any other type fails with
        // ClassCastException.
        DeviceInfo deviceInfo = (DeviceInfo) ((AbstractMarker2) obj);
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.putInt(platformKey, deviceInfo.platform);
        valueWriter.putObject(versionKey, deviceInfo.version);
        valueWriter.putObject(buildVersionKey, deviceInfo.buildVersion);
        valueWriter.putBoolean(jailbrokenKey, deviceInfo.jailbroken);
    }
}
