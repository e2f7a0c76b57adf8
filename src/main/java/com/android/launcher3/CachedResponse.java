/*
 * Holds a response's timing, handshake flag and headers, and moves them to and from a line-based
 * text form. writeTo emits the sent time, the received time, a 1 or 0 handshake flag, a header
 * count and then one "name: value" line per header, each line ending in a newline byte. The Source
 * constructor reads lines back in that same order, so the two must change together. Two lazy
 * values are set up from LazyInitializer with indices 0 and 1.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

public final class CachedResponse {
    public final long receivedResponseMillis;
    public final Object responseHeadersLazy;
    public final long sentRequestMillis;
    public final Object varyHeadersLazy;

    /**
     * Copies from a live response; hasHandshake records only whether a handshake object exists,
     * not its contents.
     */
    public CachedResponse(Response response) {
        UnsetMarker mode = UnsetMarker.NONE;
        this.varyHeadersLazy = ComposeUtils.lazy(mode, new LazyInitializer(this, 0));
        this.responseHeadersLazy = ComposeUtils.lazy(mode, new LazyInitializer(this, 1));
        this.sentRequestMillis = response.sentRequestMillis;
        this.receivedResponseMillis = response.receivedResponseMillis;
        this.hasHandshake = response.handshake != null;
        this.headers = response.headers;
    }

    public CachedResponse(Source source) {
        UnsetMarker mode = UnsetMarker.NONE;
        this.varyHeadersLazy = ComposeUtils.lazy(mode, new LazyInitializer(this, 0));
        this.responseHeadersLazy = ComposeUtils.lazy(mode, new LazyInitializer(this, 1));
        this.sentRequestMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
        this.receivedResponseMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
        // Any positive number counts as true, though writeTo only emits 1 or 0; a non-numeric line
        // throws NumberFormatException here.
        this.hasHandshake = Integer.parseInt(source.readLine(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(source.readLine(Long.MAX_VALUE));
        HeadersBuilder builder = new HeadersBuilder(1);
        for (int i = 0; i < headerCount; i++) {
            String readLine = source.readLine(Long.MAX_VALUE);
            Bitmap.Config bitmapConfig = Closeables.DEFAULT;
            int colonIndex = StringMatchUtils.indexOf(readLine, ':', 0, false, 6);
            // A header line without a colon aborts the whole read, not just that header.
            if (colonIndex == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(readLine));
            }
            // The name is trimmed here and addHeader trims the value, e.g. "Age: 5" gives name
            // "Age" and value "5".
            String name = readLine.substring(0, colonIndex);
            builder.addHeader(StringMatchUtils.trim(name).toString(), readLine.substring(colonIndex + 1));
        }
        this.headers = builder.build();
    }

    public final void writeTo(BufferedSink sink) {
        sink.writeUtf8(Long.toString(this.sentRequestMillis));
        sink.writeByte(10);
        sink.writeUtf8(Long.toString(this.receivedResponseMillis));
        sink.writeByte(10);
        sink.writeUtf8(this.hasHandshake ? "1" : "0");
        sink.writeByte(10);
        Headers headers = this.headers;
        // The count line tells the reader how many header lines follow; with no headers it writes
        // 0 and nothing after it.
        sink.writeUtf8(Integer.toString(headers.size()));
        sink.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            sink.writeUtf8(headers.name(i));
            sink.writeUtf8(": ");
            sink.writeUtf8(headers.value(i));
            sink.writeByte(10);
        }
    }

    public final boolean hasHandshake;
    public final Headers headers;
}
