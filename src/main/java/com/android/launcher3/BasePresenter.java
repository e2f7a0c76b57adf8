package com.android.launcher3;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated messages' builders: it edits its own message and hands it out on build();
 * a change after that goes to a copy, so a built message never changes.
 */
public class BasePresenter {
    private final BufferHolder defaultInstance;
    /** The message being built. */
    protected BufferHolder source;
    private boolean built;

    public BasePresenter(BufferHolder defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.source = (BufferHolder) defaultInstance.dynamicMethod(4);
    }

    /** Called before each change: once the message was built, the builder goes on with a copy. */
    protected final void checkWritable() {
        if (!built) {
            return;
        }
        BufferHolder copy = (BufferHolder) defaultInstance.dynamicMethod(4);
        try {
            for (Field field : fields()) {
                field.set(copy, field.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        source = copy;
        built = false;
    }

    /** The message built so far; its list fields turn read-only. */
    public final BufferHolder build() {
        try {
            for (Field field : fields()) {
                Object value = field.get(source);
                if (value instanceof AbstractProtoList) {
                    ((AbstractProtoList) value).isMutable = false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        built = true;
        return source;
    }

    /** The message's own fields (its static default instance and parser aside). */
    private Field[] fields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : source.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields.toArray(new Field[0]);
    }
}
