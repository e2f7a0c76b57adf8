/*
 * Immutable pair of a name and a float weight, stored without checks.
 */
package com.android.launcher3;

public final class WeightedName {
    public final String name;
    public final float weight;

    public WeightedName(String name, float weight) {
        this.name = name;
        this.weight = weight;
    }
}
