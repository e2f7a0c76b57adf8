package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the arguments for one of two composable calls; kind, set by the constructor used, selects
 * which.
 */
public final class ActionInvoker implements Function2 {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final String name;
    public final boolean enabled;
    public final Function callbackArg;
    public final int flagBits;

    /**
     * Kind 0: target, payload and callbackArg hold the chain, bounds and action passed to
     * ComposeUtils.animate.
     */
    public ActionInvoker(Modifier dispatcher, AnimationBounds count, String key, boolean visible, Function0 rotation, int order) {
        this.target = dispatcher;
        this.payload = count;
        this.name = key;
        this.enabled = visible;
        this.callbackArg = rotation;
        this.flagBits = order;
        this.kind = 0;
    }

    /**
     * Kind 1: target holds the title string and payload the icon, which combine passes to
     * ArgumentChecks.validate.
     */
    public ActionInvoker(String cardId, String title, ImageVector desc, boolean enabled, Function1 action, int dimension) {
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
            case 0:
                {
                    Composer composer = (Composer) state1;
                    ((Integer) arg1).getClass();
                    // Bit 1 is always set on the stored flags before they are normalized.
                    int normalizedFlags = ContinuationIntercepter.withFlags(flagBits | 1);
                    AnimationBounds bounds = (AnimationBounds) payload;
                    boolean enabled = this.enabled;
                    Function0 action = (Function0) callbackArg;
                    ComposeUtils.animate((Modifier) target, bounds, name, enabled, action, composer, normalizedFlags);
                    return Unit.INSTANCE;
                }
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
