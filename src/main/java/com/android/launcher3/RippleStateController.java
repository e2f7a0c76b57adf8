/*
 * Drives one activeRipple from back-gesture callbacks. onBackStarted cancels the current ripple
 * and, when enabled, creates a new one. onBackProgressed forwards each event to the ripple's
 * owner. onBackCancelled resets the owner and disables the ripple, and reset cancels and disables
 * it. stateSource and rippleConfig are passed to every new ripple, so they must be set before a
 * gesture begins.
 */
package com.android.launcher3;

public final class RippleStateController extends StateControllerBase {
    public CoroutineScope2 stateSource;
    public Combiner rippleConfig;
    public com.android.launcher3.StringFutureBase activeRipple;

    public RippleStateController(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void reset() {
        com.android.launcher3.StringFutureBase stringFutureBase = this.activeRipple;
        if (stringFutureBase != null) {
            stringFutureBase.cancel();
        }
        // The ripple stays in the field with enabled cleared, so a later onBackCancelled cancels
        // and replaces it.
        if ((stringFutureBase = this.activeRipple) != null) {
            stringFutureBase.enabled = false;
        }
    }

    @Override
    public final void onBackCancelled() {
        com.android.launcher3.StringFutureBase stringFutureBase = this.activeRipple;
        // An enabled ripple is kept and reused, while a disabled one is cancelled and replaced by
        // one created with false.
        if (stringFutureBase != null && !stringFutureBase.enabled) {
            stringFutureBase.cancel();
            this.activeRipple = null;
        }
        if (this.activeRipple == null) {
            stringFutureBase = new com.android.launcher3.StringFutureBase(this.stateSource, false, this.rippleConfig, this);
            this.activeRipple = stringFutureBase;
        }
        if ((stringFutureBase = this.activeRipple) != null) {
            ((SettingsFlowCollector)stringFutureBase.owner).reset(null);
        }
        if ((stringFutureBase = this.activeRipple) != null) {
            stringFutureBase.enabled = false;
        }
    }

    @Override
    public final void onBackStarted(BackEventCompat backEventCompat) {
        super.onBackStarted(backEventCompat);
        com.android.launcher3.StringFutureBase stringFutureBase = this.activeRipple;
        if (stringFutureBase != null) {
            stringFutureBase.cancel();
        }
        // When disabled, the cancelled ripple stays in activeRipple, so onBackProgressed still
        // forwards events to its owner.
        if (this.enabled) {
            stringFutureBase = new com.android.launcher3.StringFutureBase(this.stateSource, true, this.rippleConfig, this);
            this.activeRipple = stringFutureBase;
        }
    }

    @Override
    public final void onBackProgressed(BackEventCompat backEventCompat) {
        super.onBackProgressed(backEventCompat);
        com.android.launcher3.StringFutureBase stringFutureBase = this.activeRipple;
        if (stringFutureBase != null) {
            ((SettingsFlowCollector)stringFutureBase.owner).update(backEventCompat);
        }
    }
}
