/*
 * Models one text-commit edit. The constructors wrap the text and a cursor offset. applyTo writes
 * that text into an EditBuffer in place of the composing range, or of the selection when nothing
 * is being composed, then places a collapsed cursor relative to the result. Equality and hashing
 * use only the plain text and the offset, so two commands whose TranslationText differs elsewhere
 * compare equal.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements EditCommand {
    public final TranslationText annotatedText;
    public final int newCursorPosition;

    /**
     * Wraps the plain string in a TranslationText, so this command equals one built from the same
     * text through the other constructor.
     */
    public CommitTextCommand(int i, String str) {
        TranslationText annotatedString = new TranslationText(6, str, null);
        this.annotatedText = annotatedString;
        this.newCursorPosition = i;
    }

    public CommitTextCommand(TranslationText annotatedString, int i) {
        this.annotatedText = annotatedString;
        this.newCursorPosition = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        if (!Intrinsics.areEqual(this.annotatedText.text, commitTextCommand.annotatedText.text) || this.newCursorPosition != commitTextCommand.newCursorPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.annotatedText.text);
        sb.append("', newCursorPosition=");
        return ResultFormatter.appendIntChar(sb, this.newCursorPosition, ')');
    }

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        // a composition start of -1 means there is no composition
        if (editBuffer.compositionStart != -1) {
            editBuffer.replace(this.annotatedText.text, editBuffer.compositionStart, editBuffer.compositionEnd);
        } else {
            editBuffer.replace(this.annotatedText.text, editBuffer.selectionStart, editBuffer.selectionEnd);
        }
        // The cursor is the collapsed selection. With a range still selected it is -1, and the
        // clamp below lifts the result to no lower than 0.
        int min = editBuffer.selectionStart == editBuffer.selectionEnd ? editBuffer.selectionEnd : -1;
        int i = this.newCursorPosition;
        // Positive offsets count from the cursor, non-positive ones from the cursor minus the text
        // length. With the cursor at 5 and text "ab", offset 1 gives 5 and offset 0 gives 3. The
        // clamp then keeps the result within 0 and the buffer length.
        int length = i > 0 ? (min + i) - 1 : (min + i) - this.annotatedText.text.length();
        int clamp = BitUtils.clamp(length, 0, editBuffer.buffer.length());
        editBuffer.setSelection(clamp, clamp);
    }
}
