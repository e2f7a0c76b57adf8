/*
 * Task bound to one stream of an Http2Connection. When getDurationMillis runs it performs one
 * action chosen by kind and then returns -1. Kind 0 sends a ping carrying streamId and errorCode,
 * kind 1 removes the stream from the connection's streams, and any other kind writes an RST_STREAM
 * frame. In both write branches an IOException closes the connection rather than propagating.
 */
package com.android.launcher3;

import java.io.IOException;

public final class StreamErrorTask extends TimedEntry {
    public final Http2Connection connection;
    public final int kind;
    public final int streamId;
    public final int errorCode;

    public StreamErrorTask(String name, Http2Connection connection, int streamId, int errorCode, int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final long getDurationMillis() {
        switch (kind) {
            case 0: {
                int streamId = this.streamId;
                int errorCode = this.errorCode;
                Http2Connection connection = this.connection;
                // getClass is called only for its effect of throwing a NullPointerException when
                // connection is null.
                connection.getClass();
                try {
                    connection.writer.ping(streamId, errorCode, true);
                    break;
                } catch (IOException e) {
                    // The IOException is not rethrown; closeConnection(2, 2, e) receives it as the
                    // cause, and the method still returns -1.
                    connection.closeConnection(2, 2, e);
                    break;
                }
            }
            case 1: {
                TaggedDispatcher dispatcher = connection.dispatcher;
                int errorCode2 = errorCode;
                dispatcher.getClass();
                ComposerHelper.checkField(errorCode2, "errorCode");
                // The removal runs while holding the connection's monitor, so it is serialized
                // with any other code that synchronizes on the same connection object.
                synchronized (connection) {
                    connection.streams.remove(streamId);
                }
                break;
            }
            default: {
                Http2Connection connection = this.connection;
                try {
                    if (false) throw new IOException();
                    int streamId2 = this.streamId;
                    int errorCode3 = this.errorCode;
                    connection.getClass();
                    ComposerHelper.checkField(errorCode3, "statusCode");
                    connection.writer.writeRstStream(streamId2, errorCode3);
                    break;
                } catch (IOException e2) {
                    connection.closeConnection(2, 2, e2);
                    break;
                }
            }
        }
        return -1L;
    }
}
