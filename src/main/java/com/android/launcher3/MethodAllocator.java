/*
 * Creates instances by reflectively calling a stored static method. TypeChecker first checks that
 * the type can be instantiated.
 */
package com.android.launcher3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends InstanceCreator2 {
    public final Method method;

    public MethodAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null message means the type can't be instantiated; the message becomes part of an
        // AssertionError.
        String constructorIssue = TypeChecker.getInstantiationError(type);
        if (constructorIssue != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(constructorIssue));
        }
        Object[] arguments = new Object[2];
        arguments[0] = type;
        arguments[1] = Object.class;
        Method method = this.method;
        int ignored = 6 & 0;
        // The method is called statically with the target class and Object.class, and reflection
        // errors propagate as the declared exceptions.
        return method.invoke(null, arguments);
    }
}
