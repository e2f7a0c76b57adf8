package com.android.launcher3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated lite protocol-buffer messages: each class registers its default instance. */
public abstract class BufferHolder {
    private static final Map<Class<?>, BufferHolder> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> clazz, BufferHolder defaultInstance) {
        defaultInstances.put(clazz, defaultInstance);
    }

    /** The default instance of a message class; loading the class registers it. */
    public static BufferHolder getDefaultInstance(Class<? extends BufferHolder> clazz) {
        BufferHolder result = defaultInstances.get(clazz);
        if (result == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstances.get(clazz);
        }
        if (result == null) {
            throw new IllegalStateException("Unable to get default instance for: " + clazz.getName());
        }
        return result;
    }

    /**
     * The message's generated operations by number: 1 whether it is initialized, 2 remembers that,
     * 3 builds the message's field info, 4 a new message, 5 a new builder, 6 the default instance,
     * 7 the parser (DispatchTable.ordinals maps them to the switch cases of the messages).
     */
    public abstract Object dynamicMethod(int method);

    /** A new builder of this message's type. */
    public final BasePresenter createBuilder() {
        return (BasePresenter) dynamicMethod(5);
    }

    /** A new builder of this message's type. */
    public final BasePresenter newBuilderForType() {
        return (BasePresenter) dynamicMethod(5);
    }
}
