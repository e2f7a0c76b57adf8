/*
 * Sets a view's four edges through ViewLayoutApi while a static flag shared by all instances
 * allows it.
 */
package com.android.launcher3;

import android.view.View;

public class LegacyViewPositioner extends ViewPositioner {
    public static boolean useNativeLayout = true;

    public LegacyViewPositioner(int i) {
        super(i);
    }

    @Override
    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // After one NoSuchMethodError clears the flag, every later call on any instance does
        // nothing and leaves the view's bounds untouched.
        if (useNativeLayout) {
            try {
                ViewLayoutApi.setLeftTopRightBottom(view, i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                // not available on this platform; stop trying
                useNativeLayout = false;
            }
        }
    }
}
