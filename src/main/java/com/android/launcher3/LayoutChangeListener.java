package com.android.launcher3;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import projekt.launcher.ProjektLauncher;

/**
 * The launcher's layout listener, chosen by kind. Kind 1 (IconPackSetupCoroutine) watches the icon pack
 * overlay (R.id.icon_pack_view): on each layout its panel (the tinted backgrounds bgbg/bgfg and the
 * horizontal list of packs) takes the dock's place, as high as the dock and at the bottom of the screen.
 * INFERENCE: the first commit's body stands nowhere; the list is horizontal (IconPackSetupCoroutine's
 * layout manager), a strip the size of the dock.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ProjektLauncher launcher;

    public LayoutChangeListener(int kind, ProjektLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind != 1) {
            return;
        }
        int height = launcher.hotseat.getHeight();
        if (height <= 0) {
            return;
        }
        ViewGroup overlay = (ViewGroup) v;
        for (int i = 0; i < overlay.getChildCount(); i++) {
            View child = overlay.getChildAt(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            // Only a changed size is applied: the new layout calls this listener again.
            if (lp.height != height || lp.gravity != Gravity.BOTTOM) {
                lp.height = height;
                lp.gravity = Gravity.BOTTOM;
                child.setLayoutParams(lp);
            }
        }
    }
}
