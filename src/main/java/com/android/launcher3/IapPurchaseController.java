package com.android.launcher3;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashSet;

/**
 * Drives Play Billing for a single product and doubles as a matcher whose behaviour depends on
 * kind; target holds a BillingClient, a HashSet or a String depending on that role.
 *
 * Its billing role (setIapStatus, refreshPurchases, connectBilling, queryOnCreate, handlePurchases,
 * onPurchaseResult, resumePending: they read the hidden strings) and its kind 3 (a package matcher that
 * nothing creates) are moved out verbatim to IapPurchaseControllerLeftOut. The default kind builds: it is
 * the shortcut-set operator that TypedItemList makes as ItemSetMatcher(4, hashSet).
 */
public final class IapPurchaseController implements
        DefaultProvider {

    /**
     * Its type is fixed by the caller: billing methods cast it to BillingClient, kind 3 to String,
     * other kinds to HashSet.
     */
    public Object target;
    public final int kind;

    public IapPurchaseController() {
        this.kind = 0;
    }

    public IapPurchaseController(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean matchesItem(View view, ItemInfo info) {
        // Any kind other than 3 only refreshes the checked state of matching shortcut icons and
        // always returns false.
        switch (this.kind) {
            default:
                if ((info instanceof ShortcutInfo) && (view instanceof BubbleTextView) && ((HashSet)this.target).contains(info)) {
                    final ShortcutInfo shortcutInfo = (ShortcutInfo)info;
                    BubbleTextView bubbleTextView = (BubbleTextView)view;
                    final Drawable icon = bubbleTextView.mIcon;
                    boolean iconMatched = icon instanceof CheckableDrawable && ((CheckableDrawable)icon).isChecked();
                    // The state is reapplied only when the flag and the drawn check mark disagree.
                    bubbleTextView.applyItemState(shortcutInfo, shortcutInfo.hasFlag(3) != iconMatched);
                }
                return false;
        }
    }
}
