/*
 * Reads a connection's whole response body into a byte array, 1024 bytes at a time. As an
 * InitializableResource it does nothing: onInitialize always returns false.
 */
package com.android.launcher3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class UrlBytesReader extends InitializableResource {

    public static byte[] readAll(HttpURLConnection connection) throws IOException {
        InputStream stream = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // HttpURLConnection's getInputStream throws IOException for error responses, and that
            // exception propagates to the caller.
            stream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;

            // read returns -1 at the end of the stream, which ends the loop.
            while ((bytesRead = stream.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            return output.toByteArray();
        } finally {
            // The stream is closed even when reading throws; the connection itself is not
            // disconnected.
            if (stream != null) {
                stream.close();
            }
        }
    }

    public UrlBytesReader(FieldHolder holder) {
        super(holder);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
