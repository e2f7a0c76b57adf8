/*
 * Callback interface whose single method is handed a ListIterator.
 */
package com.android.launcher3;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void onIterate(ListIterator listIterator);
}
