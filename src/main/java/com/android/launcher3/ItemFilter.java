/*
 * Single-method predicate that accepts or rejects each ItemInfo3 passed to it.
 */
package com.android.launcher3;

public interface ItemFilter {

    boolean accept(ItemInfo3 itemInfo);

}
