package com.android.launcher3;

import android.app.Activity;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import projekt.launcher.R;

/**
 * Blurs what lies behind an activity's window (the wallpaper behind the launcher): a ratio of 0
 * clears the blur, 1 blurs by the drawer scrim's full blur radius (all_apps_scrim_blur). The blur
 * goes to the window whose token is given; a null token (a view not attached yet) or another
 * window's token changes nothing.
 */
public final class WindowBlurManager {
    public final Window window;
    public final int maxRadius;

    private WindowBlurManager(Activity activity) {
        this.window = activity.getWindow();
        this.maxRadius = activity.getResources().getDimensionPixelSize(R.dimen.all_apps_scrim_blur);
    }

    public static WindowBlurManager getInstance(Activity activity) {
        return new WindowBlurManager(activity);
    }

    public void setBlurRatio(IBinder windowToken, float ratio) {
        if (windowToken == null || windowToken != window.getDecorView().getWindowToken()) {
            return;
        }
        int radius = Math.round(LauncherUtils.clampFloat(ratio, 0f, 1f) * maxRadius);
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (radius > 0) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        }
        attrs.setBlurBehindRadius(radius);
        window.setAttributes(attrs);
    }
}
