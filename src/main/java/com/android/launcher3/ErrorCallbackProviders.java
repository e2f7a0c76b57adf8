/*
 * Builds a fixed collection at class load and exposes it through the static providers field; the
 * collection holds one DefaultErrorCallback.
 */
package com.android.launcher3;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ErrorCallbackProviders {
    public static final Collection providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ErrorCallback[]{new DefaultErrorCallback()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the list comes out as a ServiceConfigurationError that
            // keeps the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        providers = (Collection) CollectionUtils3.asCollection(CollectionUtils3.asSequence(iterator));
    }
}
