/*
 * Base for the behaviours behind a text field's end icon: subclasses override the hooks they need,
 * and each hook here does nothing, returns null, 0 or false, or accepts any icon type. The
 * constructor copies the text input layout, context and end icon view out of the holder it is
 * given, so all delegates built from one holder share those objects.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final Context context;
    public final CheckableImageButton endIconView;
    public final TouchExplorationHolder endLayout;
    public final TextInputLayout textInputLayout;

    public boolean isDropdownStyle() {
        // Only instances of PopupWatcher count as dropdown style; the check is on the runtime
        // type, not on any setting.
        return this instanceof PopupWatcher;
    }

    public boolean isEndIconCheckable() {
        return false;
    }

    public boolean isIconTypeSupported(int iconType) {
        return true;
    }

    public void onDetach() {
    }

    public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onLayoutChanged() {
    }

    public void onStart() {
    }

    public void onTextChanged() {
    }

    public void setEditText(EditText editText) {
    }

    public void setEndIconChecked(boolean z) {
    }

    public void setEditTextAttachedListener(NodeInfoWrapper editTextLayoutHolder) {
    }

    public ContentCommitHandler getEndIconDrawable() {
        return null;
    }

    public View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEndIconFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public int getEndIconMode() {
        return 0;
    }

    public int getIconType() {
        return 0;
    }

    public boolean shouldHideEndIcon() {
        return false;
    }

    public EndIconDelegate(TouchExplorationHolder editTextLayoutHolder) {
        this.textInputLayout = editTextLayoutHolder.textInputLayout;
        this.endLayout = editTextLayoutHolder;
        this.context = editTextLayoutHolder.getContext();
        this.endIconView = editTextLayoutHolder.endIconView;
    }

    public final void resetEndIconState() {
        // Clears the activated flag through the shared holder rather than on endIconView directly.
        this.endLayout.setEndIconActivated(false);
    }
}
