/*
 * Writes a file payload into a value writer as two named fields, files and orgId, through one
 * shared instance.
 */
package com.android.launcher3;

public final class FileListSerializer implements BlobWriter {
    public static final FileListSerializer INSTANCE = new FileListSerializer();

    public static final FieldDescriptor FILES_KEY =
            FieldDescriptor.of("files");
    public static final FieldDescriptor ORG_ID_KEY =
            FieldDescriptor.of("orgId");

    @Override
    public void write(Object obj, Object writer) {
        FilePayload payload = (FilePayload) obj;
        ValueWriter blob = (ValueWriter) writer;
        // The payload must also be a FileHolder, or this cast throws.
        FileHolder model = (FileHolder) payload;

        blob.putObject(FILES_KEY, model.files);
        blob.putObject(ORG_ID_KEY, model.orgId);
    }
}
