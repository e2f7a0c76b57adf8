/*
 * Collects the context, purchases listener and pending-purchases setting for a BillingClient. Each
 * constructor fills the three Object-typed fields with different kinds of values. build casts them
 * to Application, IapPurchaseController and PendingPurchaseFlag.
 */
package com.android.launcher3;

import android.app.Application;

import java.util.ArrayList;

public final class BillingClientBuilder {
    public final Object context;
    public volatile Object pendingPurchases;
    public volatile Object purchasesListener;

    public BillingClientBuilder(Application application) {
        this.context = application;
    }

    /**
     * Also stores an IdentityRef wrapping the same source as the purchases listener.
     */
    public BillingClientBuilder(PendingPurchaseSource pendingPurchaseSource) {
        DefaultContext defaultContext = DefaultContext.INSTANCE;
        this.context = defaultContext;
        this.pendingPurchases = pendingPurchaseSource;
        ArgumentChecks.checkFeature("GetCurrentLocation");
        this.purchasesListener = new IdentityRef(pendingPurchaseSource);
    }

    /**
     * Registers a ConnectionCallback that holds this builder, so the host can reach it once the
     * connection is ready.
     */
    public BillingClientBuilder(ConnectionHost connectionHost) {
        PurchaseController purchaseController = new PurchaseController();
        IntValueHolder intValueHolder = new IntValueHolder(29);
        this.purchasesListener = purchaseController;
        this.context = new ArrayList<>();
        this.pendingPurchases = intValueHolder;
        connectionHost.setOnReadyListener(new ConnectionCallback(this));
    }

    public void enablePendingPurchases() {
        this.pendingPurchases = new PendingPurchaseFlag(6);
    }

    public void setListener(IapPurchaseController iapPurchaseController) {
        this.purchasesListener = iapPurchaseController;
    }

    /**
     * With the Application constructor, both setListener and enablePendingPurchases must run
     * first, or build throws IllegalArgumentException for whichever is still null, the listener
     * being checked first.
     */
    public BillingClient build() {
        if ((IapPurchaseController) this.purchasesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else if ((PendingPurchaseFlag) this.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } else if ((IapPurchaseController) this.purchasesListener != null) {
            return new BillingClient((Application) this.context, (IapPurchaseController) this.purchasesListener);
        } else {
            return new BillingClient((Application) this.context);
        }
    }
}
