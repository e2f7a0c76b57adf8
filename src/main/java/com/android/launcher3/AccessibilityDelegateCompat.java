/*
 * Wraps the framework accessibility node info in a NodeInfoWrapper, then hands the extra-data
 * request to the inherited delegate. The constructor only passes its ProtoWriter to the base
 * class.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateCompat extends NodeProviderBase
{
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(final int n, final AccessibilityNodeInfo accessibilityNodeInfo, final String s, final Bundle bundle) {
        final NodeInfoWrapper nodeInfo = new NodeInfoWrapper(accessibilityNodeInfo);
        this.delegate.addExtraData(n, nodeInfo, s, bundle);
    }
    
    public AccessibilityDelegateCompat(final ProtoWriter protoWriter) {
        super(protoWriter);
    }
}
