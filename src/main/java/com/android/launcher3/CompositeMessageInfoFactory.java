/*
 * Combines message-info factories by delegating each request to the first one that reports support
 * for the message type.
 */
package com.android.launcher3;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final ProtoRawMessage factoryFor(Class messageType) {
        // Only factories[0] and factories[1] are tried, so the array needs at least two entries;
        // when neither supports the type, UnsupportedOperationException is thrown.
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.factoryFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
