/*
 * Mutable pair of a string id and an int state with value semantics. equals compares the id with
 * Intrinsics.areEqual, which accepts nulls, and then compares the state. toString renders the
 * state through SpecialEffectsUtils.visibilityName.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public int state;
    public String id;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) o;
        if (!Intrinsics.areEqual(this.id, idAndState.id)) {
            return false;
        }
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so equal objects hash alike; the state passes through
        // MiscUtils.decrementChecked first.
        return (this.id.hashCode() * 31) + MiscUtils.decrementChecked(this.state);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IdAndState(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(SpecialEffectsUtils.visibilityName(this.state));
        sb.append(")");
        return sb.toString();
    }
}
