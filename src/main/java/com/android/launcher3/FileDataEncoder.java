/*
 * Writes a FileData value into a ValueWriter as two named fields, filename and then contents,
 * using one shared instance and constant field names.
 */
package com.android.launcher3;

public final class FileDataEncoder implements BlobWriter {
    public static final FileDataEncoder instance = new FileDataEncoder();

    public static final FieldName FILENAME_KEY = FieldName.of("filename");
    public static final FieldName CONTENTS_KEY = FieldName.of("contents");

    @Override
    public final void encode(Object value, Object output) {
        // Both casts throw ClassCastException if the caller passes other types.
        FileData file = (FileData) value;
        ValueWriter writer = (ValueWriter) output;
        String fileName = file.fileName;
        writer.putObject(FILENAME_KEY, fileName);
        byte[] contents = file.contents;
        writer.putObject(CONTENTS_KEY, contents);
    }
}
