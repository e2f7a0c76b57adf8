/*
 * A window-insets listener that moves a view below the system bars. It adds the top bar inset to a
 * stored base top padding and, when extraHeight is non-negative, to a stored base height.
 */
package com.android.launcher3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ViewPaddingInsetsListener implements OnApplyWindowInsetsListener {
    public int extraHeight;
    public int basePaddingTop;
    public final View view;

    public ViewPaddingInsetsListener(View view, int extraHeight, int basePaddingTop) {
        this.extraHeight = extraHeight;
        this.view = view;
        this.basePaddingTop = basePaddingTop;
    }

    /**
     * Both bases default to 0. The view's height therefore becomes exactly the top inset, and its
     * top padding becomes the inset.
     */
    public ViewPaddingInsetsListener(View view) {
        this.view = view;
    }

    // Adds the top system inset to the view's height (when non-negative) and to its top padding.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int topInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        View targetView = this.view;
        int extraHeight = this.extraHeight;
        // A negative extraHeight leaves the height alone. For example, with extraHeight 56, base
        // padding 8 and inset 24, the height becomes 80 and the top padding 32.
        if (extraHeight >= 0) {
            targetView.getLayoutParams().height = extraHeight + topInset;
            // Setting the layout params again makes the view request a new layout with the changed
            // height.
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        // Padding is computed from the stored base, not the current padding, so repeated inset
        // passes do not add up.
        targetView.setPadding(targetView.getPaddingLeft(), this.basePaddingTop + topInset, targetView.getPaddingRight(), targetView.getPaddingBottom());
        return windowInsetsCompat;
    }
}
