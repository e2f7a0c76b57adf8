package com.android.launcher3;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final NodeInfoWrapper host;
    public final int actionId;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper nodeInfoWrapper, int actionId) {
        this.spanId = spanId;
        this.host = nodeInfoWrapper;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.info.performAction(this.actionId, bundle);
    }
}
