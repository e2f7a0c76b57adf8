package com.android.launcher3;

import android.view.View;

/**
 * Where a tap on a view lands: its centre, on the screen (onScreen) or in the view itself. The
 * feed overlay checks it to take taps on the search bar (OverlayManager.consumeTap).
 */
public final class TapEvent {
    public final float x;
    public final float y;

    public TapEvent(View view, boolean onScreen) {
        int[] position = new int[2];
        if (onScreen) {
            view.getLocationOnScreen(position);
        }
        x = position[0] + view.getWidth() / 2f;
        y = position[1] + view.getHeight() / 2f;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
