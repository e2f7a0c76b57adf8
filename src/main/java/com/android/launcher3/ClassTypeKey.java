/*
 * Type key for a plain Class, passing it unchanged to TypeKeyBase.
 */
package com.android.launcher3;

public final class ClassTypeKey
        extends TypeKeyBase {

    public ClassTypeKey(Class cls) {
        super(cls);
    }
}
