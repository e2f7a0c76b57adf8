package com.android.launcher3;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Makes a Compose library object whose constructor takes a Kotlin value class (Color as a long, an
 * ImeAction as an int): Kotlin compiles such a constructor as private with a trailing
 * DefaultConstructorMarker, which Java cannot call. The constructor is found by class and argument
 * count and called with a null marker (e.g. SolidColor(color)).
 */
public final class ComposeConstructors {
    private ComposeConstructors() {
    }

    public static <T> T create(Class<T> owner, Object... args) {
        for (Constructor<?> constructor : owner.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length + 1
                    || !types[args.length].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) {
                continue;
            }
            Object[] full = new Object[types.length];
            System.arraycopy(args, 0, full, 0, args.length);
            try {
                constructor.setAccessible(true);
                return owner.cast(constructor.newInstance(full));
            } catch (IllegalArgumentException e) {
                // Another constructor of the same length: try the next one.
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(owner.getName(), e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(owner.getName(), cause);
            }
        }
        throw new IllegalArgumentException("no constructor of " + owner.getName() + " takes " + args.length + " arguments");
    }
}
