package com.android.launcher3;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;

/**
 * The billing connection's setup listener (it was TaggedDispatcher's onEvent): once the
 * connection is set up, the app's purchases are refreshed. It needs IapPurchaseController, whose
 * strings are hidden, so it stays out of the build with it.
 */
public final class BillingSetupListener implements OnEventListener {
    @Override
    public void onEvent(final LogContext result) {
        // Purchases are refreshed only when status is 0. Reaching this with a null paymentManager
        // throws, so App must set it up first.
        if (result.status == 0) {
            HashSet pendingPackages = App.pendingPackages;
            IapPurchaseController paymentManager = App.paymentManager;
            if (paymentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
                throw null;
            }
            paymentManager.refreshPurchases();
        }
    }
}
