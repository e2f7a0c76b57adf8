/*
 * Runs one of two purchase-related actions chosen at construction, and ends by setting or invoking
 * the sink with false. Mode 0 depends on the two flags: it either opens the app's store listing or
 * asks the payment manager to refresh purchases. Mode 1 copies two state values into two
 * preferences. Both modes return UnitResult.INSTANCE.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashSet;

import projekt.launcher.App;

// Two lambda bodies share this class; kind selects which one runs.
public final class PurchaseTask implements Action {
    public final int kind;
    public final Object target;
    public final StateHolder premiumFlag;
    public final StateHolder trialFlag;
    public final Object enabledValue;
    public final Object resultSink;

    public PurchaseTask(Context context, StateHolder premium, StateHolder trial, StateHolder enabled, StateHolder sink) {
        this.kind = 0;
        this.target = context;
        this.premiumFlag = premium;
        this.trialFlag = trial;
        this.enabledValue = enabled;
        this.resultSink = sink;
    }

    /**
     * Parameter order differs from the other constructor: the sink comes first and the two
     * preferences come last.
     */
    public PurchaseTask(ResultCallback sink, StateHolder premium, StateHolder trial, Preference target, Preference enabled) {
        this.kind = 1;
        this.target = target;
        this.enabledValue = enabled;
        this.resultSink = sink;
        this.premiumFlag = premium;
        this.trialFlag = trial;
    }

    @Override // com.android.launcher3.Action
    public final Object run() {
        UnitResult unit = UnitResult.INSTANCE;
        Object sink = this.resultSink;
        Object enabled = this.enabledValue;
        ProducedState trial = this.trialFlag;
        Object target = this.target;
        ProducedState premium = this.premiumFlag;
        switch (this.kind) {
            case 0:
                // The store page opens only when both holders read false and enabled reads true.
                // If either holder is true, purchases are refreshed instead; for example, premium
                // false with trial true refreshes.
                if (!((Boolean) premium.getValue()).booleanValue() && !((Boolean) trial.getValue()).booleanValue()) {
                    if (((Boolean) ((StateHolder) enabled).getValue()).booleanValue()) {
                        Context context = (Context) target;
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                } else {
                    HashSet pendingPackages = App.pendingPackages;
                    IapPurchaseController controller = App.paymentManager;
                    // An unassigned paymentManager makes this call throw, so the sink is not reset
                    // on that path.
                    if (controller == null) {
                        RuntimeChecks.throwUninitializedProperty("paymentManager");
                        throw null;
                    }
                    controller.refreshPurchases();
                }
                ((StateHolder) sink).setValue(Boolean.FALSE);
                return unit;
            default:
                Boolean bool = (Boolean) premium.getValue();
                bool.booleanValue();
                ((Preference) target).set(bool);
                // In this mode the second holder's value must be a String, unlike mode 0, where it
                // is read as a Boolean.
                String str = (String) trial.getValue();
                ((Preference) enabled).set(str);
                ((ResultCallback) sink).invoke(Boolean.FALSE);
                return unit;
        }
    }
}
