/*
 * Holds one of two deferred actions, chosen by kind, with a target object and a long argument, to
 * run later through invoke. Kind 0 reads a color from a Brush; every other kind sets up a
 * PrefsHolder's default prefs.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final long argument;

    public DispatchingAction(int kind, long argument, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so any other kind, such as 1 or -5, takes the prefs branch and needs
        // a PrefsHolder target.
        switch (kind) {
            case 0:
                {
                    Brush brush = (Brush) target;
                    return brush.getColor(argument);
                }
            default:
                {
                    PrefsHolder holder = (PrefsHolder) target;
                    Measurable prefs = holder.getProvider().defaultPrefs();
                    Intrinsics.checkNotNull(prefs);
                    prefs.setup(argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
