package com.android.launcher3;

/** A card's bounds in its holder, which CardOrderComparator sorts the cards by. */
public class CardInfo {
    public int left;
    public int top;
    public int width;
    public int height;
}
