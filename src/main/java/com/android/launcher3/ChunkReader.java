package com.android.launcher3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the next length bytes of a stream into the reader's buffer.
 */
public interface ChunkReader {
    void readChunk(InputStream source, int length) throws IOException;
}
