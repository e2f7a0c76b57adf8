package com.android.launcher3;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * The names a JSON reader selects among (JsonStreamer.selectName): the strings and, for a fast
 * match, each one quoted and escaped as it stands in the JSON text, as okio Options. This was
 * LauncherMultiHelper's kind 9 (R8 had merged it there); it stands alone so that the JSON reader
 * does not wait on LauncherMultiHelper's other kinds. primary is the strings, secondary the Options.
 */
public final class JsonNameOptions {
    public final Object primary;
    public final Object secondary;

    public JsonNameOptions(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static JsonNameOptions ofStrings(String... strings) {
        try {
            // Never true; the throw only makes the IOException catch below reachable for the
            // compiler.
            if (false) {
                throw (IOException) null;
            }
            ByteString[] tokens = new ByteString[strings.length];
            Buffer writer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                String value = strings[i];
                String[] replacements = JsonStreamer.REPLACEMENT_CHARS;
                // Write the string quoted, escaping characters that have a replacement
                writer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char c = value.charAt(index);
                    String replacement;
                    // ASCII characters look up their replacement by code; a null entry means the
                    // character is copied unchanged.
                    if (c < 128) {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == 8232) {
                        replacement = "\\u2028";
                    } else if (c != 8233) {
                        continue;
                    } else {
                        replacement = "\\u2029";
                    }
                    // Unescaped text since the previous replacement is flushed in one range before
                    // the replacement is written.
                    if (last < index) {
                        writer.writeUtf8(value, last, index);
                    }
                    writer.writeUtf8(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    writer.writeUtf8(value, last, length);
                }
                writer.writeByte(34);
                writer.readByte();
                tokens[i] = writer.readByteString();
            }
            // The input array is cloned, so later changes to the caller's array don't alter the
            // stored strings.
            return new JsonNameOptions((String[]) strings.clone(), Options.of(tokens));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
