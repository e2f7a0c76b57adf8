/*
 * Edit command that writes text into an EditBuffer over the current composition, or over the
 * selection when there is none. It marks non-empty text as the new composition, then places a
 * collapsed cursor relative to that text. equals and hashCode both use only the text string and
 * newCursorPosition.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements EditCommand {

    public final TranslationText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(int cursorPosition, String s) {
        this.text = new TranslationText(6, s, null);
        this.newCursorPosition = cursorPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }

        return Intrinsics.areEqual(text.text, ((SetComposingTextCommand) obj).text.text)
                && newCursorPosition == ((SetComposingTextCommand) obj).newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return newCursorPosition + text.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetComposingTextCommand(text='");
        sb.append(text.text);
        sb.append("', newCursorPosition=");
        return DrawingUtils.appendIntChar(sb, newCursorPosition, ')');
    }

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        int selectionStart;
        int compositionStart = editBuffer.compositionStart;
        if (compositionStart != -1) {
            editBuffer.replace(text.text, compositionStart, editBuffer.compositionEnd);
            // Only non-empty text gets a composing region; empty text skips this call.
            if (text.text.length() > 0) {
                editBuffer.setComposingRegion(compositionStart, text.text.length() + compositionStart);
            }
        } else {
            int i = editBuffer.selectionStart;
            int i2 = editBuffer.selectionEnd;
            editBuffer.replace(text.text, i, i2);
            if (text.text.length() > 0) {
                editBuffer.setComposingRegion(i, text.text.length() + i);
            }
        }
        // A collapsed selection gives the cursor offset as the base; a ranged selection gives -1.
        int i3 = editBuffer.selectionStart == editBuffer.selectionEnd ? editBuffer.selectionEnd : -1;
        // Positive values count from the end of the inserted text, zero or less from its start.
        // With base 10 and text 'abc', 1 gives 10, 0 gives 7 and -2 gives 5.
        if (newCursorPosition <= 0) {
            selectionStart = (i3 + newCursorPosition) - text.text.length();
        } else {
            selectionStart = (i3 + newCursorPosition) - 1;
        }
        // Clamping keeps the result within 0..buffer length, so base -1 with position 1 lands on
        // 0.
        int coerceIn = BitUtils.coerceIn(selectionStart, 0, editBuffer.buffer.length());
        editBuffer.setSelection(coerceIn, coerceIn);
    }
}
