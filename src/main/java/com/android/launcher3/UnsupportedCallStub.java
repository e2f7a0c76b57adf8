/*
 * Abstract LayoutNode base whose four intrinsic size queries are final and always throw
 * IllegalStateException with the message given to the constructor, leaving subclasses to implement
 * the rest of LayoutNode.
 */
package com.android.launcher3;

import java.util.List;

public abstract class UnsupportedCallStub implements LayoutNode {
    public final String message;

    public UnsupportedCallStub(String str) {
        this.message = str;
    }

    @Override // com.android.launcher3.LayoutNode
    public final int maxIntrinsicHeight(Event2 event2, List list, int i) {
        // A null message makes this throw NullPointerException from toString instead of
        // IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override // com.android.launcher3.LayoutNode
    public final int maxIntrinsicWidth(Event2 event2, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // com.android.launcher3.LayoutNode
    public final int minIntrinsicHeight(Event2 event2, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // com.android.launcher3.LayoutNode
    public final int minIntrinsicWidth(Event2 event2, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
