/*
 * Wraps a deferred flush of the writer's world: getDurationMillis flushes at the stored offset and
 * level and always returns -1.
 */
package com.android.launcher3;

import java.io.IOException;

public final class FileFlushTask extends com.android.launcher3.TimedEntry {
    public final PageCache writer;
    public final int level;
    public final long offset;

    public FileFlushTask(String name, PageCache writer, int n, long l) {
        super(name, true);
        this.writer = writer;
        this.level = n;
        this.offset = l;
    }

    @Override
    public final long getDurationMillis() {
        World world = this.writer.world;
        try {
            world.flush(this.offset, this.level);
        } catch (IOException ex) {
            // A failed flush is passed to the writer as an error and not rethrown.
            this.writer.reportError(2, 2, ex);
        }
        return -1;
    }
}
