/*
 * Node that reports itself neither attached nor clipped and, on each entry, publishes a primary
 * flag and a scroll range.
 */
package com.android.launcher3;

public final class RequestHandler extends BaseRenderNode implements VisibilityState2 {
    public boolean useExtended;
    public FlowController listener;
    public boolean retryOnFailure;

    @Override
    public final boolean isAttached() {
        return false;
    }

    @Override
    public final void onEntry(Entry entry) {
        SupplementalCallback[] supplementalCallbackArr = ItemUtils.callbacks;
        SupplementalCallback primaryProperty = supplementalCallbackArr[6];
        // primary is always set to TRUE before the range is sent.
        AccessKeys.primary.dispatch(entry, Boolean.TRUE);
        // Both getters are bound to this node, with indexes 0 and 1, and retryOnFailure is read
        // when the entry is handled.
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new FloatValueGetter(this, 0), new FloatValueGetter(this, 1), this.retryOnFailure);
        // useExtended only picks which key receives the same range: extended when true, legacy
        // otherwise.
        if (this.useExtended) {
            SupplementalCallback extendedProperty = supplementalCallbackArr[11];
            AccessKeys.extended.dispatch(entry, scrollAxisRange);
        } else {
            SupplementalCallback legacyProperty = supplementalCallbackArr[10];
            AccessKeys.legacy.dispatch(entry, scrollAxisRange);
        }
    }

    @Override
    public final boolean isClipped() {
        return false;
    }
}
