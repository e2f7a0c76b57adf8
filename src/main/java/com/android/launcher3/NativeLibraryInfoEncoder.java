/*
 * Serializes a NativeLibraryInfo by writing its arch, library name and build id to a ValueWriter,
 * in that order, each under its own FieldDescriptor key. The shared INSTANCE keeps no per-call
 * state, so one encoder serves every call.
 */
package com.android.launcher3;

public final class NativeLibraryInfoEncoder implements BlobWriter {
    public static final NativeLibraryInfoEncoder INSTANCE = new NativeLibraryInfoEncoder();
    public static final FieldDescriptor archKey = FieldDescriptor.of("arch");
    public static final FieldDescriptor libraryNameKey = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor buildIdKey = FieldDescriptor.of("buildId");

    @Override // com.android.launcher3.BlobWriter
    public final void encode(Object obj, Object obj2) {
        // Each NativeLibraryInfo passed here must also be a NativeLibraryInfoData, or the casts
        // below throw ClassCastException.
        NativeLibraryInfo nativeLibraryInfo = (NativeLibraryInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.putObject(archKey, ((NativeLibraryInfoData) nativeLibraryInfo).arch);
        valueWriter.putObject(libraryNameKey, ((NativeLibraryInfoData) nativeLibraryInfo).libraryName);
        valueWriter.putObject(buildIdKey, ((NativeLibraryInfoData) nativeLibraryInfo).buildId);
    }
}
