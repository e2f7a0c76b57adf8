/*
 * Serves as both the adapter factory and the instance creator for one EnumSet type. adapt wraps
 * the source in a ReaderHandler, registers a ReaderCallback flagged 0 for kind 0 and 1 for any
 * other kind, and returns the handler. createCollection builds an empty EnumSet from the element
 * class of the type's first type argument.
 */
package com.android.launcher3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetFactory implements AdapterFactory2, InstanceCreator {
    public final int kind;
    public final Type type;

    public EnumSetFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object adapt(CallbackSource source) {
        switch (this.kind) {
            case 0: {
                ReaderHandler handler = new ReaderHandler(source);
                source.addCallback(new ReaderCallback(handler, 0));
                return handler;
            }
            default: {
                ReaderHandler handler = new ReaderHandler(source);
                source.addCallback(new ReaderCallback(handler, 1));
                return handler;
            }
        }
    }

    @Override
    public Object createCollection() {
        Type type = this.type;
        // Only a parameterized type carries an element class, so a raw EnumSet type ends here with
        // ConfigException.
        if (!(type instanceof ParameterizedType)) {
            throw new ConfigException("Invalid EnumSet type: " + type.toString());
        } else {
            type = ((ParameterizedType)type).getActualTypeArguments()[0];
            if (!(type instanceof Class)) {
                throw new ConfigException("Invalid EnumSet type: " + this.type.toString());
            } else {
                // For EnumSet<Color> the argument is Color.class, which gives
                // EnumSet.noneOf(Color.class); a wildcard or type-variable argument is not a Class
                // and throws above.
                return EnumSet.noneOf((Class)type);
            }
        }
    }

    @Override
    public Type getType() {
        switch (this.kind) {
            case 0:
                return this.type;
            default:
                return this.type;
        }
    }
}
