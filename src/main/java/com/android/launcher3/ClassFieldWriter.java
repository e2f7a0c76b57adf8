/*
 * CheckboxEmitter that writes each given field through the request builder's field setter, keyed
 * by the fixed target class.
 */
package com.android.launcher3;

final public class ClassFieldWriter extends CheckboxEmitter {
    public final Class targetClass;

    public ClassFieldWriter(Class targetClass) {
        super();
        this.targetClass = targetClass;
    }

    @Override
    public void writeField(RequestBuilder requestBuilder, Object field) {
        requestBuilder.fieldSetter.setValue(this.targetClass, field);
    }
}
