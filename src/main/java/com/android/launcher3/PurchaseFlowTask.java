package com.android.launcher3;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

/**
 * Starts the in-app purchase flow for the launcher's product (it was kind 11 of DispatchTask,
 * created by IapPurchaseController.queryOnCreate). It reads its product through the string
 * decoder, which is absent, so it stays out of the build with IapPurchaseController.
 */
public final class PurchaseFlowTask implements NXg0HeCh0wGuTq7qrQoEbOvQmWg3 {
    public final IapPurchaseController controller;
    public final Activity activity;

    public PurchaseFlowTask(IapPurchaseController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public final void run() {
        z9DnW73YSIkQ();
    }

    @Override
    public final Object z9DnW73YSIkQ() {
        rZOodqgo3eEG0l productBuilder = new rZOodqgo3eEG0l(12, false);
        productBuilder.i4wI42BwQi62xV2HmH = StringDecoder.decode(-1590037304857L);
        productBuilder.hbk0pJs5j7KpNHA0GbhTyT = StringDecoder.decode(-1624397043225L);
        // A first-party product type is rejected here, since no serialized doc id is ever
        // set on this builder.
        if ("first_party".equals(productBuilder.hbk0pJs5j7KpNHA0GbhTyT)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (productBuilder.i4wI42BwQi62xV2HmH == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productBuilder.hbk0pJs5j7KpNHA0GbhTyT == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        List products = bfzaO5kmuIilBr6jsZ7gq.IXroWmROrLRRpENnpBuxK7J7SMJ(new B1PpkSExWeCYAHdP0dN9Z2urQ1(productBuilder));
        mD4Qs0xSooCNokCzN2qkAiMR paramsBuilder = new mD4Qs0xSooCNokCzN2qkAiMR();
        // The checks run in order: empty list, then mixed types, where play_pass_subs is
        // ignored when comparing, so it may be mixed with one other type.
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet<>();
        for (B1PpkSExWeCYAHdP0dN9Z2urQ1 product : (List<B1PpkSExWeCYAHdP0dN9Z2urQ1>) products) {
            if (!"play_pass_subs".equals(product.T66C45hdH0ndToTEmRBfXYIY)) {
                productTypes.add(product.T66C45hdH0ndToTEmRBfXYIY);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.OJtDJllZtsXo = ko72NY2XVwFMZgU44jkfUxRYgd3ea.ouDGrEkxzvcgTnvnvBjeWGVixVNia(products);
        CQB7UlODai params = new CQB7UlODai(paramsBuilder);
        StringDecoder.decode(-1650166847001L);
        IapPurchaseController iapPurchaseController = (IapPurchaseController) this.controller;
        fNqOAC1RsOMp billingClient = (fNqOAC1RsOMp) iapPurchaseController.target;
        DispatchListener listener = new DispatchListener(iapPurchaseController, 6, this.activity);
        // Each failure branch logs a distinct code (2, 20 or 25) and still calls the
        // listener with an empty list, so the caller always gets exactly one callback.
        if (!billingClient.T66C45hdH0ndToTEmRBfXYIY()) {
            qFU981UHpwzvhF4w billingLogger = billingClient.ktQsV7awVyMyul6M93s7Sdibd;
            AXTBEqFUeadqdgZs5t0R6ZXC billingResult = NV3Ua2VvUU.YvU3O4obomH;
            billingLogger.RyQbWrNycHFNUdboVmSkhvHS(EYDrHy99fs.z9DnW73YSIkQ(2, 7, billingResult));
            listener.Vfv32Ld1YOv5wuTXHmgEya9v1TK(billingResult, new ArrayList<>());
        } else if (!billingClient.ykpamkc9ihtVFr) {
            B73aoryFZjB8.gsVpNsikdDzUscOxaJ5("BillingClient", "Querying product details is not supported.");
            qFU981UHpwzvhF4w billingLogger = billingClient.ktQsV7awVyMyul6M93s7Sdibd;
            AXTBEqFUeadqdgZs5t0R6ZXC billingResult = NV3Ua2VvUU.Hxfw2o7hBkUPX5nJsB3B;
            billingLogger.RyQbWrNycHFNUdboVmSkhvHS(EYDrHy99fs.z9DnW73YSIkQ(20, 7, billingResult));
            listener.Vfv32Ld1YOv5wuTXHmgEya9v1TK(billingResult, new ArrayList<>());
        } else if (billingClient.YvU3O4obomH(new DOWlh0DYa0qvk4YlFxKNq(billingClient, params, listener, 4), 30000L,
                new uiVu4JsodfUaPfR7vmOhicjj(22, billingClient, listener, false), billingClient.ktQsV7awVyMyul6M93s7Sdibd()) == null) {
            AXTBEqFUeadqdgZs5t0R6ZXC billingResult = billingClient.OfTDUne13dGUxAfT();
            billingClient.ktQsV7awVyMyul6M93s7Sdibd.RyQbWrNycHFNUdboVmSkhvHS(EYDrHy99fs.z9DnW73YSIkQ(25, 7, billingResult));
            listener.Vfv32Ld1YOv5wuTXHmgEya9v1TK(billingResult, new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
}
