package com.android.launcher3;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Replaces emoji in the text typed into an EditText with emoji spans, once EmojiCompat is loaded.
 */
public final class InputWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;

    public InputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int after) {
        if (editText.isInEditMode() || !enabled || !EmojiCompat.isConfigured()) {
            return;
        }
        // Only text that was added (or replaced by longer text) is processed.
        if (before <= after && (s instanceof Spannable)
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process((Spannable) s, start, start + after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
