package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Finds a widget's background view, the one its rounded corners follow (Launcher3's
 * RoundedCornerEnforcement): the views with the id android.R.id.background.
 */
public final class RoundedCornerEnforcement {
    private RoundedCornerEnforcement() {
    }

    /** Adds view and its descendants that are backgrounds (android.R.id.background) to out. */
    public static void collectBackgrounds(View view, List<View> out) {
        if (view.getId() == android.R.id.background) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectBackgrounds(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The background of a widget's content: a view with the background id, else down the one
     * child a view has, else the view itself.
     */
    public static View findBackground(View view) {
        if (view.getId() == android.R.id.background) {
            return view;
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            return findBackground(((ViewGroup) view).getChildAt(0));
        }
        return view;
    }
}
