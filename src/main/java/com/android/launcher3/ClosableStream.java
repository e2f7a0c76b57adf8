/*
 * Marker interface that adds nothing to Closeable beyond close().
 */
package com.android.launcher3;

import java.io.Closeable;

public interface ClosableStream extends Closeable {
}
