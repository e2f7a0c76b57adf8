/*
 * Builds a comparable snapshot of a list of ObjectAnimators. fromAnimators walks the list and
 * stores each animator's PropertyValuesHolder array in propertyValues and a Timing from
 * fromObjectAnimator in timings, both keyed by property name. fromObjectAnimator copies the delay,
 * duration and repeat settings and swaps the standard Android interpolators for shared ones from
 * Interpolators. equals and hashCode look only at timings, so snapshots that differ only in
 * property values are equal.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class AnimatorTimings {
    /**
     * Timing per property name; the only state read by equals, hashCode and toString.
     */
    public  final TimingMap timings        = new TimingMap(0);
    /**
     * Raw PropertyValuesHolder arrays per property name, kept beside timings but ignored by equals
     * and hashCode.
     */
    public  final TimingMap propertyValues = new TimingMap(0);

    /**
     * Captures a list of {@link android.animation.ObjectAnimator}s.
     *
     * The keys are the animators' property names.
     */
    public static AnimatorTimings fromAnimators(ArrayList<Animator> animators) {
        final AnimatorTimings snapshot = new AnimatorTimings();
        // Each item is checked in turn, so a non-ObjectAnimator throws IllegalArgumentException
        // partway through and the partly filled snapshot is never returned; an empty list yields
        // an empty snapshot.
        for (int i = 0, n = animators.size(); i < n; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            final String         key = objectAnimator.getPropertyName();
            final PropertyValuesHolder[] value     = objectAnimator.getValues();
            snapshot.propertyValues.put(key, value);
            Timing timing = fromObjectAnimator(objectAnimator);
            snapshot.timings.put(objectAnimator.getPropertyName(), timing);

        }
        return snapshot;
    }

    private static Timing fromObjectAnimator(ObjectAnimator objectAnimator) {
        long startDelay = objectAnimator.getStartDelay();
        long duration = objectAnimator.getDuration();
        TimeInterpolator interpolator = objectAnimator.getInterpolator();
        // Null and AccelerateDecelerateInterpolator map to the same shared interpolator; any type
        // not matched here or below is kept as is.
        if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
            interpolator = Interpolators.defaultInterpolator;

        } else if (interpolator instanceof AccelerateInterpolator) {
            interpolator = Interpolators.buttonDrawableField;
        } else if (interpolator instanceof DecelerateInterpolator) {
            interpolator = Interpolators.buttonDrawableFieldResolved;
        }
        Timing timing = new Timing();
        timing.repeatCount = 0;
        timing.repeatMode = 1;
        timing.startDelay = startDelay;
        timing.duration = duration;
        timing.interpolator = interpolator;
        timing.repeatCount = objectAnimator.getRepeatCount();
        timing.repeatMode = objectAnimator.getRepeatMode();
        return timing;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AnimatorTimings)) return false;
        AnimatorTimings rhs = (AnimatorTimings) obj;

        return timings.equals(rhs.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        // The identity hash lets separate snapshots with equal timings be told apart in the
        // output.
        return "\n" + this.getClass().getName() + "{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " timings: " + timings +
                '}' + "\n";
    }
}
