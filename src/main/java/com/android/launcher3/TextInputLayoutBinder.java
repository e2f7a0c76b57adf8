/*
 * Moves a shared text watcher and focus handler onto whichever EditText a TextInputLayout
 * currently holds, first detaching them from the field bound before.
 */
package com.android.launcher3;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutBinder {
    public final ViewBinding state;

    public TextInputLayoutBinder(ViewBinding viewBinding) {
        this.state = viewBinding;
    }

    public final void bind(TextInputLayout textInputLayout) {
        ViewBinding viewBinding = this.state;
        TextView previousView = viewBinding.boundView;
        // Binding the same field again does nothing, which keeps the watcher from being added
        // twice.
        if (previousView != textInputLayout.editText) {
            final TextWatcherImpl textWatcherImpl = viewBinding.watcher;
            if (previousView != null) {
                previousView.removeTextChangedListener(textWatcherImpl);
                // The focus listener is cleared only if it is still the handler's own, so a
                // listener set by other code stays.
                if (viewBinding.boundView.getOnFocusChangeListener() == viewBinding.focusHandler().getFocusListener()) {
                    viewBinding.boundView.setOnFocusChangeListener(null);
                }
            }
            EditText editText = textInputLayout.editText;
            viewBinding.boundView = editText;
            if (editText != null) {
                editText.addTextChangedListener(textWatcherImpl);
            }
            // This also runs when the new field is null, so the focus target is cleared before the
            // refresh.
            viewBinding.focusHandler().setFocusTarget(viewBinding.boundView);
            viewBinding.refresh(viewBinding.focusHandler());
        }
    }
}
