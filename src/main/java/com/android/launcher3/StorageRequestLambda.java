/*
 * Callback that takes a Boolean grant result. On grant it sets target, on denial it calls fallback
 * with Boolean.TRUE, and every path returns Unit.INSTANCE.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StorageRequestLambda implements Function1 {
    public final int mode;
    public final Preference target;
    public final Function1 fallback;

    /**
     * mode only selects what is written to target on grant; any value other than 0, 1 or 2 takes
     * the default branch, which behaves like modes 0 and 1.
     */
    public StorageRequestLambda(Preference target, Function1 fallback, int mode) {
        this.mode = mode;
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object granted) {
        // The argument must be a non-null Boolean, otherwise the cast or the unboxing throws
        // before target or fallback is touched.
        boolean isGranted = (Boolean) granted;
        switch (mode) {
            case 0:
                if (isGranted) {
                    target.set(Boolean.TRUE);
                } else {
                    fallback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (isGranted) {
                    target.set(Boolean.TRUE);
                } else {
                    fallback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                if (isGranted) {
                    // Only mode 2 writes a String instead of Boolean.TRUE; the denial branch is
                    // the same in every mode.
                    target.set("wallpaper");
                } else {
                    fallback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (isGranted) {
                    target.set(Boolean.TRUE);
                } else {
                    fallback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
