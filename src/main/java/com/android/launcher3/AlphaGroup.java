package com.android.launcher3;

import android.view.View;

/**
 * Several alpha values that multiply into one view's alpha (Launcher3's MultiValueAlpha): each
 * {@link AlphaProperty} is one factor, set independently of the others.
 */
public final class AlphaGroup {
    public final View target;
    public final AlphaProperty[] members;
    /** Flag of the member set last; its cached product of the others is still valid. */
    public int mask;

    public AlphaGroup(View target, int size) {
        this.target = target;
        this.members = new AlphaProperty[size];
        for (int i = 0; i < size; i++) {
            members[i] = new AlphaProperty(this, 1 << i);
        }
    }
}
