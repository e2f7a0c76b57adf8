/*
 * Wraps a deferred call to ComposeUtils.animateItem as a two-argument function. The constructor
 * stores the modifier, bitmap, label, enabled flag, callback and change flags. invoke, given the
 * Composer and an Integer, replays those stored values with that Composer. The constructor shown
 * sets kind to 0, and invoke sends every kind through the same default branch.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Function;

/**
 * Holds the arguments for one of two composable calls; kind, set by the constructor used, selects
 * which. Kind 1 (ArgumentChecks.validate's) is in ActionInvokerKinds, left out.
 */
public final class ActionInvoker implements Function2 {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final String name;
    public final boolean enabled;
    public final Function callbackArg;
    public final int flagBits;

    public ActionInvoker(Modifier dispatcher, ImageBitmap count, String key, boolean visible, Function0 rotation, int order) {
        this.target = dispatcher;
        this.payload = count;
        this.name = key;
        this.enabled = visible;
        this.callbackArg = rotation;
        this.flagBits = order;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object state1, Object arg1) {
        switch (kind) {
            default:
                {
                    // The Composer comes in as the first argument; the second must be an Integer,
                    // or the cast on the next line throws before anything is drawn.
                    Composer composer = (Composer) state1;
                    ((Integer) arg1).getClass();
                    // ORs bit 1 into the stored flags before the Compose runtime normalizes them,
                    // so stored 6 is passed on as 7.
                    int normalizedFlags = RecomposeScopeImplKt.updateChangedFlags(flagBits | 1);
                    ImageBitmap bounds = (ImageBitmap) payload;
                    boolean enabled = this.enabled;
                    Function0 action = (Function0) callbackArg;
                    ComposeUtils.animateItem((Modifier) target, bounds, name, enabled, action, composer, normalizedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
