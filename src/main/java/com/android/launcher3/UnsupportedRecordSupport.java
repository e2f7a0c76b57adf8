/*
 * SpecUtils implementation that reports records as absent. isRecord answers false for every class.
 * The constructor, component-name and accessor lookups each throw UnsupportedOperationException,
 * so callers must check isRecord before using them.
 */
package com.android.launcher3;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsupportedRecordSupport extends SpecUtils {
    @Override // com.android.launcher3.SpecUtils
    public final boolean isRecord(Class clazz) {
        // Returns false for every class, so a caller that checks isRecord first never reaches the
        // throwing methods below.
        return false;
    }

    @Override // com.android.launcher3.SpecUtils
    public final Constructor getRecordConstructor(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // com.android.launcher3.SpecUtils
    public final String[] getRecordComponentNames(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // com.android.launcher3.SpecUtils
    public final Method getRecordComponentAccessor(Class clazz, Field backingField) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }
}
