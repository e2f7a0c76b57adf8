/*
 * Intercepts an input method's requests to delete text around the cursor in an EditText. Each
 * request is first offered to DeleteHelper together with the editor's current Editable. Only when
 * that call returns false is the request passed on to the wrapped InputConnection.
 */
package com.android.launcher3;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Wrapper around an {@link InputConnection} that first lets {@link DeleteHelper}
 * handle surrounding-text deletions and otherwise delegates to the wrapped connection.
 */
public final class EditTextInputConnection extends InputConnectionWrapper {

    public final EditText mEditor;
    public final DeleteHelper mDeleteHelper;

    public EditTextInputConnection(EditText targetEditText, InputConnection targetInputConnection,
                                   EditorInfo editorInfo) {
        // Passing false makes the wrapper immutable, so InputConnectionWrapper rejects any later
        // setTarget call and the target stays fixed.
        super(targetInputConnection, false);
        mDeleteHelper = new DeleteHelper(9);
        mEditor = targetEditText;
        // editorInfo is changed only when InputCompat reports it is enabled; otherwise the
        // caller's EditorInfo is left as passed.
        if (InputCompat.isEnabled()) {
            InputCompat.get().apply(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int leftLength, int rightLength) {
        Editable editable = mEditor.getEditableText();
        // The || short-circuits, so when the helper returns true the wrapped connection is never
        // asked to delete.
        return DeleteHelper.tryDeleteSurrounding(this, editable, leftLength, rightLength, false) || super.deleteSurroundingText(leftLength, rightLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int leftLength, int rightLength) {
        Editable editable = mEditor.getEditableText();
        // This follows the same path as deleteSurroundingText, but passes true as the last flag to
        // mark the code-point form of the request.
        return DeleteHelper.tryDeleteSurrounding(this, editable, leftLength, rightLength, true) || super.deleteSurroundingTextInCodePoints(leftLength, rightLength);
    }
}
