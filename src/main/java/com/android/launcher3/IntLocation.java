/*
 * Mutable holder for an int location in which Integer.MIN_VALUE means no valid location; toString
 * adds the value after the default object description.
 */
package com.android.launcher3;

public final class IntLocation {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return MiscUtils.appendIntAndString(sb, this.location, " }");
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    public int location;

    public IntLocation(int i) {
        this.location = i;
    }
}
