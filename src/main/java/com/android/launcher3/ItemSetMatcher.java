package com.android.launcher3;

import android.view.View;

import java.util.HashSet;

/**
 * TypedItemList's name for IapPurchaseController's shortcut-set operator (kind 4, the model's
 * shortcuts-changed task): hands on to it.
 */
public final class ItemSetMatcher implements ItemOperator {
    private final IapPurchaseController operator;

    public ItemSetMatcher(int kind, HashSet<ItemInfo> items) {
        this.operator = new IapPurchaseController(kind, items);
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        return operator.evaluate(info, view);
    }
}
