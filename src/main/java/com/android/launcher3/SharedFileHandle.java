/*
 * Reference-counted wrapper around a RandomAccessFile that hands out FileSlice views starting at
 * given offsets. lock guards the closed flag and openCount, while the object's monitor serializes
 * direct file access. close marks the handle closed at once but closes the file only when no
 * slices are open.
 */
package com.android.launcher3;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFileHandle implements Closeable {
    /**
     * Number of slices handed out by slice(); close() closes the file only while this is zero.
     */
    public int openCount;
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public boolean closed;

    public SharedFileHandle(RandomAccessFile file) {
        this.file = file;
    }

    public final long length() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        long length;
        // The closed check runs under lock, but the read itself runs under the object's monitor, a
        // separate lock.
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    public final FileSlice slice(long startPos) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Incremented under the same lock as the closed check, so close() cannot miss a slice
            // created concurrently.
            this.openCount++;
        } finally {
            lock.unlock();
        }
        return new FileSlice(this, startPos);
    }

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        int count;
        try {
            if (this.closed) {
                return;
            }
            // Set even when slices are still open, so later slice and length calls throw
            // IllegalStateException and a second close returns early.
            this.closed = true;
            count = this.openCount;
        } finally {
            lock.unlock();
        }
        // The file is only closed here while no slices are open
        if (count != 0) {
            return;
        }
        synchronized (this) {
            try {
                this.file.close();
            } catch (IOException e) {
                // IOException leaves unchecked because close() declares no exception.
                throw rethrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable propagates unchanged; the return type only
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
