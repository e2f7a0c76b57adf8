package com.android.launcher3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a Compose library function whose JVM name Java cannot spell: functions that take
 * Dp, Color or TextUnit (Kotlin value classes) are compiled under names such as
 * "padding-qDBjuR0". The method is found by owner, JVM name and the arguments it accepts; Dp goes in as a
 * float, Color and TextUnit as a long, and a "$default" variant takes the mask and a null.
 */
public final class ComposeCalls {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private ComposeCalls() {
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            if (types[i].isPrimitive() ? !widensTo(types[i], args[i]) : args[i] != null && !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether Method.invoke takes the argument for a primitive parameter: its own box, or a box that
     * widens to it (an int for a float Dp). Overloads differ so (Updater's set-impl takes an int or
     * an object), and getMethods lists them in no fixed order.
     */
    private static boolean widensTo(Class<?> type, Object arg) {
        if (type == boolean.class || type == char.class) {
            return arg instanceof Boolean ? type == boolean.class : arg instanceof Character && type == char.class;
        }
        int have = arg instanceof Byte ? 0 : arg instanceof Short ? 1 : arg instanceof Character || arg instanceof Integer ? 2
                : arg instanceof Long ? 3 : arg instanceof Float ? 4 : arg instanceof Double ? 5 : -1;
        int want = type == byte.class ? 0 : type == short.class ? 1 : type == int.class ? 2 : type == long.class ? 3
                : type == float.class ? 4 : 5;
        return have >= 0 && have <= want && !(arg instanceof Character && want < 2);
    }

    /** Calls an instance member of a library object the same way (e.g. DividerDefaults' getThickness-D9Ej5fM). */
    public static Object callOn(Object target, String jvmName, Object... args) {
        return invoke(target.getClass(), target, jvmName, args);
    }

    public static Object call(Class<?> owner, String jvmName, Object... args) {
        return invoke(owner, null, jvmName, args);
    }

    private static Object invoke(Class<?> owner, Object target, String jvmName, Object... args) {
        StringBuilder key = new StringBuilder(owner.getName()).append('#').append(jvmName);
        for (Object arg : args) {
            key.append('/').append(arg == null ? "null" : arg.getClass().getName());
        }
        Method method = METHODS.get(key.toString());
        if (method == null) {
            for (Method candidate : owner.getMethods()) {
                if (candidate.getName().equals(jvmName) && candidate.getParameterCount() == args.length
                        && accepts(candidate.getParameterTypes(), args)) {
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                throw new NoSuchMethodError(owner.getName() + '.' + jvmName + " with " + args.length + " arguments");
            }
            // A public member of a non-public class (a library's anonymous DrawContext, say) can
            // only be invoked once made accessible.
            try {
                method.setAccessible(true);
            } catch (RuntimeException ignored) {
            }
            METHODS.put(key.toString(), method);
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
