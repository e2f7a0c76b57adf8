/*
 * Callback that receives an index when an item becomes selected or deselected.
 */
package com.android.launcher3;

public interface SelectionListener {

    void onSelected(int index);

    void onDeselected(int index);
}
