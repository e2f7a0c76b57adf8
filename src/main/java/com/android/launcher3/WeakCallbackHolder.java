package com.android.launcher3;

import androidx.compose.ui.text.input.TextInputSession;

/**
 * A text field's open input session (Compose's TextInputSession) as the field's tap and D-pad
 * centre handlers use it: show or hide the software keyboard.
 */
public final class WeakCallbackHolder {
    public final TextInputSession reference;

    public WeakCallbackHolder(TextInputSession session) {
        this.reference = session;
    }

    /**
     * Shows the keyboard, only while this session is still the open one (the session checks).
     */
    public final void disposeIfAlive() {
        this.reference.showSoftwareKeyboard();
    }

    /**
     * Hides the keyboard, again only while this session is the open one.
     */
    public final void release() {
        this.reference.hideSoftwareKeyboard();
    }
}
