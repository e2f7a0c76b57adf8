/*
 * Marks a view's accessibility node as labeled by the owner's text field, after the default node
 * setup has run.
 */
package com.android.launcher3;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabeledByAccessibilityDelegate extends View.AccessibilityDelegate {
    public final AccessibilityOwner owner;

    public LabeledByAccessibilityDelegate(AccessibilityOwner accessibilityOwner) {
        this.owner = accessibilityOwner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.owner.field.text;
        // While the owner's field has no EditText, the node gets no labeled-by link.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
