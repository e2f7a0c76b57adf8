/*
 * Contract for comparing two items and reacting to collection updates.
 */
package com.android.launcher3;

public interface ItemMatcher {

    boolean matches(Object item, Object other);

    void handleUpdate(ItemCollection collection);
}
