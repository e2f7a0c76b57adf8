/*
 * A clickable text span that, when clicked, asks an accessibility node to perform a fixed action
 * and passes its own span id as that action's argument.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final AccessibilityNodeInfoCompat host;
    public final int actionId;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat nodeInfoWrapper, int actionId) {
        this.spanId = spanId;
        this.host = nodeInfoWrapper;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        // The key string must match what the handler of actionId reads, or the span id will not be
        // found.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.performAction(this.actionId, bundle);
    }
}
