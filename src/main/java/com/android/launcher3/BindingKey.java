/*
 * Value key for a binding, compared and hashed on all seven fields, which reports its position
 * through PositionProvider.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class BindingKey implements PositionProvider, Serializable {

    public final Object qualifier;
    public final Class type;
    public final String name;
    public final String tag;
    public final boolean nullable;
    public final int position;
    public final int index;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BindingKey)) {
                return false;
            }
            BindingKey other = (BindingKey) obj;
            // qualifier is compared null-safely, but type, name and tag must be non-null or this
            // throws NullPointerException.
            if (!((this.nullable == other.nullable) && (this.position == other.position) && (this.index == other.index) && Intrinsics.areEqual((Object) this.qualifier, other.qualifier) && this.type.equals(other.type) && this.name.equals(other.name) && this.tag.equals(other.tag))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final int hashCode() {
        Object obj = this.qualifier;
        // Standard 31-multiplier chain: a null qualifier adds 0 and the boolean adds 1231 or 1237,
        // the same values Boolean.hashCode gives.
        int result = (obj != null ? obj.hashCode() : 0) * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        return (((this.tag.hashCode() + result) * 31 + (this.nullable ? 1231 : 1237)) * 31 + this.position) * 31 + this.index;
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(this);
    }

    public BindingKey(int position, int index, Class type, Object qualifier, String name, String tag) {
        this.qualifier = qualifier;
        this.type = type;
        this.name = name;
        this.tag = tag;
        this.nullable = false; // Always Non-nullable
        this.position = position;
        // The index is halved by an arithmetic shift, so 4 and 5 both store 2 and keys built from
        // them compare equal, while -1 stays -1.
        this.index = (index >> 1);
    }

}
