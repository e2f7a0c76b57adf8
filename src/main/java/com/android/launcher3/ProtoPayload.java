/*
 * Serializes six scalar fields as numbered fields 1 to 6, writing each one only when it is nonzero
 * or true. getSerializedSize checks the same conditions in the same order and adds a size for each
 * present field, so a change to one method needs the matching change in the other.
 */
package com.android.launcher3;

public final class ProtoPayload extends MessageBase
{
    public int count;
    public int flags;
    public int offset;
    public int size;
    public boolean enabled;
    public boolean visible;
    
    @Override
    public final void writeTo(final ProtoWriter protoWriter) throws IOFailure {
        // A message with all zeros and false writes nothing.
        if (this.count != 0) {
            protoWriter.writeInt32Field(1, this.count);
        }
        if (this.flags != 0) {
            protoWriter.writeInt32Field(2, this.flags);
        }
        if (this.offset != 0) {
            protoWriter.writeInt32Field(3, this.offset);
        }
        if (this.size != 0) {
            protoWriter.writeInt32Field(4, this.size);
        }
        if (this.enabled) {
            protoWriter.writeBoolField(5, this.enabled);
        }
        if (this.visible) {
            protoWriter.writeBoolField(6, this.visible);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        // Running total: with only count set to 1, the result is computeInt32Size(1, 1), and each
        // later present field adds to it.
        int size = 0;
        if (this.count != 0) {
            size = 0 + ProtoWriter.computeInt32Size(1, this.count);
        }
        int i = size;
        if (this.flags != 0) {
            i = size + ProtoWriter.computeInt32Size(2, this.flags);
        }
        int j = i;
        if (this.offset != 0) {
            j = i + ProtoWriter.computeInt32Size(3, this.offset);
        }
        int k = j;
        if (this.size != 0) {
            k = j + ProtoWriter.computeInt32Size(4, this.size);
        }
        int l = k;
        if (this.enabled) {
            l = k + ProtoWriter.computeTagSize(5);
        }
        int n = l;
        if (this.visible) {
            n = l + ProtoWriter.computeTagSize(6);
        }
        return n;
    }
}
