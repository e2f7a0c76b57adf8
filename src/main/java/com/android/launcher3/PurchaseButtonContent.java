package com.android.launcher3;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The purchase button (it was case 7 of ComposeLambdaImpl): an icon button whose action starts
 * the in-app purchase (PurchaseButtonAction). It needs the app's IapPurchaseController, whose
 * strings are hidden, so it stays out of the build with it.
 */
public final class PurchaseButtonContent implements Function2 {
    public final Object state;
    public final Object host;
    public final Object extra;

    public PurchaseButtonContent(Object state, Object host, Object extra) {
        this.state = state;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object params = param1;
        int i = ((Number) param2).intValue();
        Object state = this.state;
        Object host = this.host;
        Object extra = this.extra;
        Composer composer = (Composer) params;

        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The action is rebuilt when the action in state, the activity in host, or the
            // action in extra changes. The activity is compared by instance.
            composer.startReplaceableGroup(93411252);
            Function0 action = (Function0) state;
            boolean changed1 = composer.changed(action);
            Activity activity = (Activity) host;
            boolean changedInstance2 = changed1 | composer.changedInstance(activity);
            Function0 actionUrl = (Function0) extra;
            boolean changed2 = changedInstance2 | composer.changed(actionUrl);
            Object value = composer.rememberedValue();

            if (changed2 || value == Composer.Companion.getEmpty()) {
                value =  new PurchaseButtonAction(action, activity, actionUrl);
                composer.updateRememberedValue(value);
            }
            Function0 action2 = (Function0) value;
            composer.endReplaceableGroup();
            IconButtonRenderer.render(action2, null, false, null, null, null, null, null, null, Colors.DEFAULT, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
