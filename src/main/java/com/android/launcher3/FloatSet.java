/*
 * Contract for a float collection that is queried, iterated and shrunk by value.
 */
package com.android.launcher3;

public interface FloatSet {
    boolean containsValue(float value);

    float getCurrent();

    float getLowest();

    boolean isEmpty();

    PathSegmentBase iterator();

    boolean remove(float value);
}
