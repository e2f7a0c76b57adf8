/*
 * Builds a four-field message of int values numbered 1 to 4. Each field is written as an int32
 * field only when it is non-zero, so zero acts as the default and is never written. writeTo and
 * getSerializedSize must check the same fields against zero, or the reported size will not match
 * the bytes written.
 */
package com.android.launcher3;

public final class FourIntMessage extends MessageBase {
    public int firstValue = 0;
    public int secondValue = 0;
    public int thirdValue = 0;
    public int fourthValue = 0;

    public FourIntMessage() {
        this.memoizedSize = -1;
    }

    @Override // com.android.launcher3.MessageBase
    public final void writeTo(ProtoWriter protoWriter) throws IOFailure {
        int i = this.firstValue;
        if (i != 0) {
            protoWriter.writeInt32Field(1, i);
        }
        int i2 = this.secondValue;
        if (i2 != 0) {
            protoWriter.writeInt32Field(2, i2);
        }
        int i3 = this.thirdValue;
        if (i3 != 0) {
            protoWriter.writeInt32Field(3, i3);
        }
        int i4 = this.fourthValue;
        if (i4 != 0) {
            protoWriter.writeInt32Field(4, i4);
        }
    }

    @Override // com.android.launcher3.MessageBase
    public final int getSerializedSize() {
        int i = this.firstValue;
        // Example: with only thirdValue set to 5, the total is computeInt32Size(3, 5) alone; with
        // all four at zero it is 0, meaning nothing is written.
        int computeInt32Size = i != 0 ? ProtoWriter.computeInt32Size(1, i) : 0;
        int i2 = this.secondValue;
        if (i2 != 0) {
            computeInt32Size += ProtoWriter.computeInt32Size(2, i2);
        }
        int i3 = this.thirdValue;
        if (i3 != 0) {
            computeInt32Size += ProtoWriter.computeInt32Size(3, i3);
        }
        int i4 = this.fourthValue;
        return i4 != 0 ? computeInt32Size + ProtoWriter.computeInt32Size(4, i4) : computeInt32Size;
    }
}
