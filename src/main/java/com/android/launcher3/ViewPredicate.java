/*
 * A single-method test on a View that decides whether it is accepted.
 */
package com.android.launcher3;

import android.view.View;

public interface ViewPredicate {
    boolean accepts(View view);
}
