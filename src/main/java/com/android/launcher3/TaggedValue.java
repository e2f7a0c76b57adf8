/*
 * Holds an int type tag beside an object value, both fixed once set.
 */
package com.android.launcher3;

public final class TaggedValue extends SingletonBase {
    public final Object value;
    public final int type;

    public TaggedValue(int i, Object obj) {
        this.value = obj;
        this.type = i;
    }
}
