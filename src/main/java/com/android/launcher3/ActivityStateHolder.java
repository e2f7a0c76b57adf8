/*
 * Holds bounds, flags and a pair of activity states. The two-argument constructor starts both
 * states at RESUMED, while the empty one leaves them null and every number at zero.
 */
package com.android.launcher3;

public final class ActivityStateHolder  {
    public int x;
    public int y;
    public int width;
    public int height;
    public ActivityState currentState;
    public ActivityState previousState;
    public BaseStateHolder state;
    public int flags;

    public ActivityStateHolder(int flags, BaseStateHolder state) {
        this.flags = flags;
        this.state = state;
        this.previousState = ActivityState.RESUMED;
        this.currentState = ActivityState.RESUMED;
    }

    public ActivityStateHolder() {
    }

}
