/*
 * Kotlin PropertyReference0 subtype whose constructor passes all five arguments unchanged to the
 * superclass.
 */
package com.android.launcher3;

public abstract class AbstractMethodRef extends kotlin.jvm.internal.PropertyReference0 {
    public AbstractMethodRef(Object receiver, Class container, String name, String headerJvmDesc, int identifier) {
        super(receiver, container, name, headerJvmDesc, identifier);
    }
}
