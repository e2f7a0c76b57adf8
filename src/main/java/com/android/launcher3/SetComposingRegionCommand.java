/*
 * An edit command that sets the buffer's composing region from a start and end offset. It drops
 * any existing composition, bounds both offsets to the text length and stores them in ascending
 * order. It has value semantics: equals compares start and then end, and hashCode combines them.
 */
package com.android.launcher3;

public final class SetComposingRegionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        if (this.start != setComposingRegionCommand.start) {
            return false;
        }
        return this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Start 2 and end 5 hash to 2 * 31 + 5 = 67, so the same pair always yields the same hash
        // and matches equals.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return ResultFormatter.appendIntChar(sb, this.end, ')');
    }

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        // The old region is cleared before the new offsets are checked, so a command with equal
        // offsets still leaves no composition.
        if (editBuffer.compositionStart != -1) {
            editBuffer.compositionStart = -1;
            editBuffer.compositionEnd = -1;
        }
        TextCursor textCursor = editBuffer.cursor;
        int length = textCursor.getLength();
        // Both offsets pass through coerceIn with bounds 0 and the current cursor length, which is
        // read again for the end offset.
        int coerceIn = BitUtils.coerceIn(this.start, 0, length);
        int length2 = textCursor.getLength();
        int i = 1 << 0;
        int coerceIn2 = BitUtils.coerceIn(this.end, 0, length2);
        // Equal clamped offsets leave the buffer unchanged after the clear. Reversed offsets are
        // swapped, so start 4 and end 1 produce the composing region (1, 4).
        if (coerceIn != coerceIn2) {
            if (coerceIn < coerceIn2) {
                editBuffer.compositionStart = coerceIn;
                editBuffer.compositionEnd = coerceIn2;
            } else {
                editBuffer.compositionStart = coerceIn2;
                editBuffer.compositionEnd = coerceIn;
            }
        }
    }
}
