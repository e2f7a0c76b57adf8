/*
 * Boolean key whose equality and hash come only from its MutableBool state, so two keys with equal
 * states are interchangeable.
 */
package com.android.launcher3;

public final class ObservableBooleanKey extends JsonSerializable {
    public final MutableBool state = new MutableBool(false);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ObservableBooleanKey) && ((ObservableBooleanKey) obj).state.equals(this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
