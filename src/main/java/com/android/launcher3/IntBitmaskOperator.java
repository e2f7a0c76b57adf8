/*
 * Sets or clears a fixed bit mask on int values, depending on the operation code.
 */
package com.android.launcher3;

public final class IntBitmaskOperator extends IdentityMapper {
    public final int mask;
    public final int operation;

    public IntBitmaskOperator(int i, int i2) {
        this.operation = i2;
        this.mask = i;
    }

    @Override
    public final int identity(int i) {
        switch (this.operation) {
            case 0:
                // Operation 0 sets the mask bits: mask 0b0110 applied to 0b0001 gives 0b0111.
                return i | this.mask;
            default:
                int i2 = this.mask;
                // Any other code clears the mask bits, since i2 ^ -1 equals ~mask: mask 0b0110
                // applied to 0b1111 gives 0b1001.
                return i & (i2 ^ -1);
        }
    }
}
