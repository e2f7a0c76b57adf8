/*
 * Stores a Function2 as a FunctionReferenceImpl; passing any other implementation makes the
 * constructor throw ClassCastException.
 */
package com.android.launcher3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class ObjectWrapper {
    public final FunctionReferenceImpl delegate;

    public ObjectWrapper(Function2 delegate) {
        this.delegate = (FunctionReferenceImpl) delegate;
    }
}
