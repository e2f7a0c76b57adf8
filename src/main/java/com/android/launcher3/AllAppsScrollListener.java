package com.android.launcher3;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsContainerView;

/**
 * On a fling that opens the drawer: once the opening is half done, the fling goes on into the
 * drawer's app list (its first RecyclerView), so the list keeps the swipe's momentum.
 */
public final class AllAppsScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final AllAppsContainerView appsView;
    /** The drag's velocity in px per ms (negative = upwards). */
    public final float velocity;
    private boolean flung;

    public AllAppsScrollListener(AllAppsContainerView appsView, float velocity) {
        this.appsView = appsView;
        this.velocity = velocity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (flung || animator.getAnimatedFraction() < 0.5f || appsView == null) {
            return;
        }
        flung = true;
        RecyclerView list = findList(appsView);
        if (list != null) {
            // px/ms -> px/s; an upward swipe scrolls the list down.
            list.fling(0, Math.round(-velocity * 1000));
        }
    }

    /** The first RecyclerView in view (itself included), or null. */
    public static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
