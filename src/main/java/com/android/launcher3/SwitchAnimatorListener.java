/*
 * Animator listener whose end behavior is chosen by the integer type, casting target to the class
 * that case expects. Type 10 calls onComplete on the target. Type 16 restores a widgets sheet's
 * recycler view and detaches itself from openAnimator. Type 9 clears a hotseat widget's
 * qsbAnimator in the two-argument end callback, and other types fall through to the adapter's
 * defaults.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.android.launcher3.widget.WidgetsFullSheet;

import projekt.launcher.views.qsb.HotseatQsbWidget;

/**
 * One listener class serves many targets; type selects which cast of target each callback
 * performs, so type and target must be passed as a matching pair. Types other than 9, 10 and 16 are in
 * SwitchAnimatorListenerKinds.
 */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    public SwitchAnimatorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        switch (this.type) {
            case 10: {
                ((AnimationListener) this.target).onComplete();
                break;
            }
            case 16: {
                final WidgetsFullSheet widgetsFullSheet = (WidgetsFullSheet)this.target;
                widgetsFullSheet.recyclerView.suppressLayout(false);
                widgetsFullSheet.adapter.updateCellBitmaps(widgetsFullSheet.recyclerView, false);
                // The listener removes itself from openAnimator, so the recycler view restore runs
                // once per registration.
                widgetsFullSheet.openAnimator.removeListener(this);
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(final Animator animation, final boolean isReverse) {
        switch (this.type) {
            case 9: {
                final HotseatQsbWidget hotseatQsbWidget = (HotseatQsbWidget)this.target;
                // The field is cleared only when the ending animation is still the stored one, so
                // a newer animator already placed in qsbAnimator is kept.
                if (animation == hotseatQsbWidget.qsbAnimator) {
                    hotseatQsbWidget.qsbAnimator = null;
                    break;
                }
                break;
            }
            default: {
                // The inherited two-argument default forwards to the one-argument onAnimationEnd
                // above, which is how types 10 and 16 are reached from this callback.
                super.onAnimationEnd(animation, isReverse);
                break;
            }
        }
    }
}
