/*
 * Merges several MessageFactory instances into one by asking them in array order. The first
 * factory that supports a class answers both the support check and the creation, so array order
 * sets priority when several match.
 */
package com.android.launcher3;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final boolean supportsMessageType(Class cls) {
        // The array must be assigned before either method runs, since a null array fails on its
        // length.
        MessageFactory[] factories = this.factories;
        int length = factories.length;
        for (int i = 0; i < length; i++) {
            MessageFactory factory = factories[i];
            if (factory.supportsMessageType(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageTypeInfo createMessageFactory(Class cls) {
        MessageFactory[] factories = this.factories;
        int length = factories.length;
        for (int i = 0; i < length; i++) {
            MessageFactory factory = factories[i];
            if (factory.supportsMessageType(cls)) {
                return factory.createMessageFactory(cls);
            }
        }
        // Reached only when no factory supports cls, which includes an empty array.
        StringBuilder message = new StringBuilder("No factory is available for message type: ");
        message.append(cls.getName());
        throw new UnsupportedOperationException(message.toString());
    }
}
