package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * ActionInvoker's kind 1 (and its constructor), moved out verbatim: nothing creates it (kind 0, the
 * restart of the app pickers' row ComposeUtils.animateItem, builds), and the switch row it restarts,
 * ArgumentChecks.validate(cardId, title, icon, enabled, onChange), stands nowhere. Stays on the
 * left-out list.
 */
public final class ActionInvokerKinds implements Function2 {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final String name;
    public final boolean enabled;
    public final Function callbackArg;
    public final int flagBits;

    /**
     * Kind 1: target holds the title string and payload the icon, which combine passes to
     * ArgumentChecks.validate.
     */
    public ActionInvokerKinds(String cardId, String title, ImageVector desc, boolean enabled, Function1 action, int dimension) {
        this.name = cardId;
        this.target = title;
        this.payload = desc;
        this.enabled = enabled;
        this.callbackArg = action;
        this.flagBits = dimension;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object state1, Object arg1) {
        switch (kind) {
            default:
                {
                    Composer composer = (Composer) state1;
                    ((Integer) arg1).getClass();
                    int normalizedFlags = ContinuationIntercepter.withFlags(flagBits | 1);
                    boolean enabled = this.enabled;
                    Function1 callback = (Function1) callbackArg;
                    // The card id comes first here, ahead of the title held in target.
                    ArgumentChecks.validate(name, (String) target, (ImageVector) payload, enabled, callback, composer, normalizedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
