/*
 * Wraps an input connection so that committed content goes to a handler first. The original
 * connection sees the commit only when the handler declines it.
 */
package com.android.launcher3;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitHandler commitHandler;

    public ContentCommitConnection(InputConnection inputConnection, ContentCommitHandler contentCommitHandler) {
        // Passing false makes the wrapper immutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.commitHandler = contentCommitHandler;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentRequest inputContentRequest;
        // The handler is still called when the request is null, which happens for a null info or a
        // platform API level below 25.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            inputContentRequest = null;
        } else {
            inputContentRequest = new InputContentRequest(12, new InputContentInfoWrapper(inputContentInfo));
        }
        // Returning true here consumes the commit, and the wrapped connection never receives it.
        if (this.commitHandler.onCommitContent(inputContentRequest, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
