package com.android.launcher3;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the family name (name ID 1) from a TrueType/OpenType font's 'name' table, which is what
 * PackageObserverRegistry.isValidFontFile checks a font file with. name is null when the file has
 * no 'name' table or no family name record; a file too short for the tables it declares throws
 * an IOException.
 */
public final class FontNameReader {
    public final String name;

    private FontNameReader(String name) {
        this.name = name;
    }

    public static FontNameReader readFontInfo(InputStream stream) throws IOException {
        byte[] data = readAll(stream);
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        in.readInt(); // sfnt version
        int numTables = in.readUnsignedShort();
        in.skipBytes(6);
        for (int i = 0; i < numTables; i++) {
            int tag = in.readInt();
            in.readInt(); // checksum
            int offset = in.readInt();
            in.readInt(); // length
            if (tag == 0x6e616d65) { // 'name'
                return new FontNameReader(readFamilyName(data, offset));
            }
        }
        return new FontNameReader(null);
    }

    private static String readFamilyName(byte[] data, int tableOffset) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        in.skipBytes(tableOffset + 2); // format
        int count = in.readUnsignedShort();
        int stringOffset = in.readUnsignedShort();
        for (int i = 0; i < count; i++) {
            int platformId = in.readUnsignedShort();
            in.readUnsignedShort(); // encoding ID
            in.readUnsignedShort(); // language ID
            int nameId = in.readUnsignedShort();
            int length = in.readUnsignedShort();
            int offset = in.readUnsignedShort();
            if (nameId == 1) {
                int start = tableOffset + stringOffset + offset;
                if (start + length > data.length) {
                    throw new IOException("name record outside the file");
                }
                // Platform 1 (Macintosh) stores single-byte text; Unicode (0) and Windows (3)
                // store UTF-16BE.
                return platformId == 1
                        ? new String(data, start, length, StandardCharsets.ISO_8859_1)
                        : new String(data, start, length, StandardCharsets.UTF_16BE);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
