/*
 * A response body that carries only a known length and the report type it came from. It holds no
 * raw bytes, so asking for its raw source always throws IllegalStateException.
 */
package com.android.launcher3;

public final class ConvertedResponseBody extends ResponseBodyBase {
    public final long contentLength;
    public final ReportType source;

    public ConvertedResponseBody(ReportType reportType, long contentLength) {
        this.source = reportType;
        this.contentLength = contentLength;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final ResponseBodySource getRawSource() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

    @Override
    public final ReportType getSource() {
        return this.source;
    }
}
