/*
 * Runs one of two purchase paths for an activity, chosen by actionType, and then calls the
 * callback. Type 0 starts an in-app purchase through App.paymentManager. Any other value opens a
 * market link for the launcherkey package with a VIEW intent. The callback runs after either path,
 * except when paymentManager is unset, where the throw skips it.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public final class PurchaseAction implements Action {
    public final int actionType;
    public final Activity activity;
    public final Action callback;

    public PurchaseAction(Activity activity, Action callback, int i) {
        this.actionType = i;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Action callback = this.callback;
        Activity activity = this.activity;
        // 0 starts the in-app purchase, anything else opens the store page of the key app.
        switch (this.actionType) {
            case 0:
                HashSet hashSet = App.purchaseSet;
                IapPurchaseController iapPurchaseController = App.paymentManager;
                // App.paymentManager must be set before a type 0 action runs. Otherwise
                // throwUninitialized is called, and the callback is never reached.
                if (iapPurchaseController != null) {
                    iapPurchaseController.launchPurchase(activity);
                    callback.invoke();
                    return unit;
                }
                Intrinsics2.throwUninitialized("paymentManager");
                throw null;
            default:
                // When the key package is already installed, a long toast (duration 1) is shown
                // first. The store page is opened in both cases.
                if (PackageUtils.isInstalled(activity.getPackageManager(), "projekt.launcher.launcherkey")) {
                    Toast.makeText(activity, R.string.home_category_get_plus_play_failed_summary, 1).show();
                }
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=projekt.launcher.launcherkey")));
                } catch (Exception e) {
                    Toast.makeText(activity, e.getLocalizedMessage(), 0).show();
                }
                callback.invoke();
                return unit;
        }
    }
}
