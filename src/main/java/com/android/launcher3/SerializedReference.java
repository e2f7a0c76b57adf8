/*
 * Base for serializable references recording a receiver, owner class, member name and signature;
 * subclasses build the real Reference in computeDelegate. The delegate is transient, so
 * serialization skips it.
 */
package com.android.launcher3;

import java.io.Serializable;

public abstract class SerializedReference implements Reference, Serializable {
    public final Object receiver;
    public transient Reference delegate;
    public final Class ownerClass;
    public final String memberName;
    public final String signature;
    public final boolean isOwnerInterface;

    public SerializedReference(Object obj, Class cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.ownerClass = cls;
        this.memberName = str;
        this.signature = str2;
        this.isOwnerInterface = z;
    }

    public final ReflectClass resolveReference() {
        ReflectClass reflect;
        Class cls = this.ownerClass;
        // No owner class gives null; with isOwnerInterface set the class is wrapped in a
        // ContainerReference, otherwise ReflectionSupport.createClass builds it.
        if (cls == null) {
            reflect = null;
        } else if (this.isOwnerInterface) {
            ReflectionSupport.factory.getClass();
            reflect = new ContainerReference(cls);
        } else {
            reflect = ReflectionSupport.createClass(cls);
        }
        return reflect;
    }

    public abstract Reference computeDelegate();
}
