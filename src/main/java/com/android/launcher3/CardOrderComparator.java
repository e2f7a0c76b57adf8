package com.android.launcher3;

import android.view.View;

import java.util.Comparator;

/**
 * Comparator used for sorting cards by their position in the holder. The axis and the edge that
 * are compared are selected by sortMode.
 */
public final class CardOrderComparator implements Comparator {
    public final CardHolder holder;
    public int sortMode;

    public CardOrderComparator(CardHolder holder) {
        this.holder = holder;
        this.sortMode = 0;
    }

    @Override
    public final int compare(Object left, Object right) {
        View leftCard = (View) left;
        View rightCard = (View) right;
        final CardInfo leftInfo = holder.state.cards.get(leftCard);
        final CardInfo rightInfo = holder.state.cards.get(rightCard);
        // The sort mode picks the axis and direction: 1 sorts by bottom edge descending, 2 by
        // right edge descending, 4 by top edge ascending, and anything else by left edge
        // ascending.
        switch (sortMode) {
            case 1:
                // Descending by bottom edge.
                return (rightInfo.top + rightInfo.height) -
                        (leftInfo.top + leftInfo.height);
            case 2:
                // Descending by right edge.
                return (rightInfo.left + rightInfo.width) -
                        (leftInfo.left + leftInfo.width);
            // Ascending by top edge. For example, tops 40 and 10 give 30, so the card at 10 sorts
            // first.
            case 4:
                return leftInfo.top - rightInfo.top;
            // Ascending by left edge. This covers mode 0, the constructor's default, and any mode
            // not listed.
            default:
                return leftInfo.left - rightInfo.left;
        }
    }
}
