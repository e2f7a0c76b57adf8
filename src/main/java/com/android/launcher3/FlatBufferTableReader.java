/*
 * Reads a table from a FlatBuffers-style ByteBuffer. The vtable slot at offset 4 holds an int id,
 * and the slot at offset 6 holds a vector of offsets to child tables. A field missing from the
 * vtable makes its getter return 0. initVectorElement points a reusable FlatTableElement at one
 * child table without allocating.
 */
package com.android.launcher3;

import java.nio.ByteBuffer;

public final class FlatBufferTableReader extends FlatTable {

    public final void initVectorElement(FlatTableElement tableElement, int index) {
        // A zero result means the vector field is absent, and tableElement is then left untouched.
        int __offset = __offset(6);
        if (__offset != 0) {
            int vectorPosition = __offset + this.position;
            // Element data starts after the vector's 4-byte length prefix
            int __vector = index * 4 + (((ByteBuffer) this.buffer).getInt(vectorPosition) + vectorPosition + 4);
            // Each element stores an offset relative to its own position, e.g. 40 at 132 puts the
            // child table at 172.
            int __indirect = ((ByteBuffer) this.buffer).getInt(__vector) + __vector;
            ByteBuffer bb = (ByteBuffer) this.buffer;
            tableElement.buffer = bb;
            if (bb != null) {
                tableElement.position = __indirect;
                // The table's first int is subtracted from its position to reach its vtable.
                int vtablePosition = __indirect - bb.getInt(__indirect);
                tableElement.vtableOffset = vtablePosition;
                tableElement.value = ((ByteBuffer) tableElement.buffer).getShort(vtablePosition);
                return;
            }
            // With a null buffer the element is reset to all zeros.
            tableElement.position = 0;
            tableElement.vtableOffset = 0;
            tableElement.value = 0;
        }
    }

    public final int getId() {
        int __offset = __offset(4);
        if (__offset != 0) {
            return ((ByteBuffer) this.buffer).getInt(__offset + this.position);
        }
        return 0;
    }

    public final int getVectorLength() {
        int __offset = __offset(6);
        if (__offset != 0) {
            int vectorPosition = __offset + this.position;
            // The vector offset is followed to reach the length prefix stored just before the
            // elements.
            return ((ByteBuffer) this.buffer).getInt(((ByteBuffer) this.buffer).getInt(vectorPosition) + vectorPosition);
        }
        return 0;
    }
}
