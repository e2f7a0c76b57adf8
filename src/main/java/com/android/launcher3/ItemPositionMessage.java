/*
 * Carries sixteen public int values and writes them as tagged int32 fields through ProtoWriter,
 * skipping each field that holds its skip value. getSerializedSize walks the same fields with the
 * same tags and tests so that its count stays in step with writeTo. emptyArray hands out one
 * shared zero-length array, created lazily under a lock.
 */
package com.android.launcher3;

public final class ItemPositionMessage extends MessageBase {
    /**
     * Written by emptyArray and volatile, so the unlocked first check there reads a fully
     * published reference.
     */
    public static volatile ItemPositionMessage[] emptyArrayCache;
    public int cellX = 0;
    public int cellY = 0;
    public int spanX = 0;
    public int spanY = 0;
    public int sortKey = 0;
    public int container = 0;
    public int rank = 0;
    public int pageOffset = 0;
    public int widgetId = 0;
    public int minWidth = 0;
    public int minHeight = 0;
    public int maxSpan = 0;
    public int weight = 0;
    public int scale = 0;
    public int flags = 0;
    public int extra = 0;

    /**
     * Double-checked locking: the outer null test skips the lock once the array exists, and the
     * inner test under SyncLocks.LOCK stops two racing threads from each creating one, so callers
     * share one instance.
     */
    public static ItemPositionMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (SyncLocks.LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ItemPositionMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    // Fields 13 and 14 are skipped when they hold 1; all others are skipped when they hold 0.
    @Override
    public final void writeTo(ProtoWriter output) throws IOFailure {
        // Fields go out in ascending tag order. A message whose fields all hold their skip values
        // writes nothing.
        int i = this.cellX;
        if (i != 0) {
            output.writeInt32Field(1, i);
        }
        i = this.cellY;
        if (i != 0) {
            output.writeInt32Field(2, i);
        }
        i = this.spanX;
        if (i != 0) {
            output.writeInt32Field(3, i);
        }
        i = this.spanY;
        if (i != 0) {
            output.writeInt32Field(4, i);
        }
        i = this.sortKey;
        if (i != 0) {
            output.writeInt32Field(5, i);
        }
        i = this.container;
        if (i != 0) {
            output.writeInt32Field(6, i);
        }
        i = this.rank;
        if (i != 0) {
            output.writeInt32Field(7, i);
        }
        i = this.pageOffset;
        if (i != 0) {
            output.writeInt32Field(8, i);
        }
        i = this.widgetId;
        if (i != 0) {
            output.writeInt32Field(9, i);
        }
        i = this.minWidth;
        if (i != 0) {
            output.writeInt32Field(10, i);
        }
        i = this.minHeight;
        if (i != 0) {
            output.writeInt32Field(11, i);
        }
        i = this.maxSpan;
        if (i != 0) {
            output.writeInt32Field(12, i);
        }
        i = this.weight;
        if (i != 1) {
            output.writeInt32Field(13, i);
        }
        i = this.scale;
        if (i != 1) {
            output.writeInt32Field(14, i);
        }
        i = this.flags;
        if (i != 0) {
            output.writeInt32Field(15, i);
        }
        i = this.extra;
        if (i != 0) {
            // extra is written under tag 17. Tag 16 is not used here, and getSerializedSize must
            // use the same number.
            output.writeInt32Field(17, i);
        }
    }

    /**
     * Mirrors writeTo field by field, with the same tags and the same skip tests. A change to a
     * tag or test in one method must be made in the other, or the size will no longer match what
     * is written.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        int i = this.cellX;
        if (i != 0) {
            // The first present field sets size instead of adding to it. Since size starts at 0,
            // the result is the same.
            size = 0 + ProtoWriter.computeInt32Size(1, i);
        }
        i = this.cellY;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(2, i);
        }
        i = this.spanX;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(3, i);
        }
        i = this.spanY;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(4, i);
        }
        i = this.sortKey;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(5, i);
        }
        i = this.container;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(6, i);
        }
        i = this.rank;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(7, i);
        }
        i = this.pageOffset;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(8, i);
        }
        i = this.widgetId;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(9, i);
        }
        i = this.minWidth;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(10, i);
        }
        i = this.minHeight;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(11, i);
        }
        i = this.maxSpan;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(12, i);
        }
        i = this.weight;
        if (i != 1) {
            size += ProtoWriter.computeInt32Size(13, i);
        }
        i = this.scale;
        if (i != 1) {
            size += ProtoWriter.computeInt32Size(14, i);
        }
        i = this.flags;
        if (i != 0) {
            size += ProtoWriter.computeInt32Size(15, i);
        }
        i = this.extra;
        if (i != 0) {
            // The last field's size is returned directly instead of being added. Example: with
            // only cellX = 3 and every other field at its skip value, the result is
            // computeInt32Size(1, 3).
            return size + ProtoWriter.computeInt32Size(17, i);
        }
        return size;
    }
}
