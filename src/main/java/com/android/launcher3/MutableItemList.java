/*
 * Abstract item list; subclasses define how copy, addItem and removeItem act on items.
 */
package com.android.launcher3;

import java.util.ArrayList;

public abstract class MutableItemList {
    public ArrayList items;

    public abstract MutableItemList copy();

    public abstract boolean addItem(ListItem listItem);

    public abstract boolean removeItem(ListItem listItem);
}
