/*
 * Readable byte channel that also offers an InputStream, chunked reads into an element list, byte
 * skipping, a timed readiness check and metadata.
 */
package com.android.launcher3;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface Resource extends ChannelBase, ReadableByteChannel {
    public abstract InputStream openStream();

    public abstract int readChunk(IndexedElementList indexedElementList);

    public abstract long skipBytes(ByteWriter byteWriter);

    public abstract boolean isReady(long timeout);

    BufferSource getMetadata();
}
