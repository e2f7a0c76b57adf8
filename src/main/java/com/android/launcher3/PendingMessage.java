/*
 * Plain holder pairing an owning cache with a message code, two opaque objects and a handler
 * lambda that is assigned after construction.
 */
package com.android.launcher3;

public final class PendingMessage {
    public androidx.compose.runtime.internal.ComposableLambda handler;
    public final ObjectCache owner;
    public final Object payload;
    public final Object extra;
    public int code;

    public PendingMessage(ObjectCache owner, int messageId, Object payload, Object extra) {
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        // code starts as the message id but is not final, so it can be changed later.
        code = messageId;
    }
}
