package com.android.launcher3;

import java.io.IOException;

/** Reads one value from JSON, scaled by the given factor. */
public interface ValueLookup {
    Object parseJson(JsonStreamer reader, float scale) throws IOException;
}
