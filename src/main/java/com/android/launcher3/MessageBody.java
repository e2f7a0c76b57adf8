package com.android.launcher3;

/**
 * The nano message that LazyMessageField's single-message kind holds as its field 1; LazyMessageField writes it
 * through the MessageBase members only.
 */
public abstract class MessageBody extends MessageBase {
}
