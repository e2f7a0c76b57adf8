/*
 * Base for JSON elements whose toString serializes the element through JsonElementAdapter into a
 * lenient JsonStreamWriter over a StringWriter.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElementBase {
    public String writeValue() {
        // Subclasses that do not override this fail with their simple class name as the message.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter writer = new StringWriter();
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);
            jsonWriter.lenient = true;
            // Reads the shared adapter so its class is initialized before writing.
            ElementAdapter elementAdapter = JsonAdapters.ELEMENT;
            JsonElementAdapter.write(jsonWriter, this);
            return writer.toString();
        } catch (IOException e) {
            // StringWriter does not throw IOException, so this path is treated as unreachable.
            throw new AssertionError(e);
        }
    }
}
