package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable(inputs, saver, key, init) in its value form. Its stateSaver overload (which wraps the
 * saver for a MutableState) has the same JVM parameter types and differs only in the return type, so neither Kotlin
 * nor javac can name one of them from here: the value form is the one that returns Object.
 */
public final class SaveableCalls {
    private static Method valueForm;

    private SaveableCalls() {
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0 init, Composer composer,
            int changed, int defaults) {
        try {
            if (valueForm == null) {
                for (Method m : RememberSaveableKt.class.getMethods()) {
                    if (m.getName().equals("rememberSaveable") && m.getReturnType() == Object.class
                            && m.getParameterCount() == 7) {
                        valueForm = m;
                    }
                }
            }
            return valueForm.invoke(null, inputs, saver, key, init, composer, changed, defaults);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
