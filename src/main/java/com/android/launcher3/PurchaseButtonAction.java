package com.android.launcher3;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;

/**
 * The purchase button's action (it was the last kind, 11, of PreferenceActions): the first two
 * presses start the in-app purchase, later presses run the fallback. It needs the app's
 * IapPurchaseController, whose strings are hidden, so it stays out of the build with it.
 */
public final class PurchaseButtonAction implements Function0 {
    public final Function0 onPurchase;
    public final Activity activity;
    public final Function0 fallback;

    public PurchaseButtonAction(Function0 fallback, Activity activity, Function0 onPurchase) {
        this.fallback = fallback;
        this.activity = activity;
        this.onPurchase = onPurchase;
    }

    @Override
    public final Object invoke() {
        HashSet hashSet = App.pendingPackages;
        int attempts = LauncherHelper.getPrefsHolder().prefs.getInt("purchase_attempts", 0);
        // From the third attempt on, the purchase flow is skipped.
        if (attempts > 1) {
            this.fallback.invoke();
        } else {
            IapPurchaseController iapPurchaseController = App.paymentManager;
            if (iapPurchaseController != null) {
                iapPurchaseController.purchase(this.activity);
                this.onPurchase.invoke();
            } else {
                Intrinsics.throwUninitialized("paymentManager");
                throw null;
            }
        }
        SharedPreferences.Editor edit = LauncherHelper.getPrefsHolder().prefs.edit();
        edit.putInt("purchase_attempts", attempts + 1);
        edit.apply();
        return Unit.INSTANCE;
    }
}
