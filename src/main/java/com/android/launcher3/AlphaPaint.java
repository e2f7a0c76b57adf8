/*
 * A Paint whose mode field decides how alpha and text locales are handled. In mode 0, alpha is
 * clamped to 0–255 and calls to set text locales are ignored. Any other mode passes both calls
 * straight to Paint.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    public final int mode;

    public AlphaPaint() {
        super();
        mode = 0;
    }

    public AlphaPaint(int paintFlags, int mode) {
        super(paintFlags);
        this.mode = mode;
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. This constructor always uses mode 0 and installs a
     * Porter-Duff transfer mode.
     */
    public AlphaPaint(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(LocaleList list) {
    }

    @Override
    public void setAlpha(int a) {
        switch (this.mode) {
            case 0:
                int sdk = Build.VERSION.SDK_INT;
                int i;
                // Below API 30 the alpha is written into the color directly
                if (sdk < 30) {
                    i = this.getColor();
                    PointF shared = PointStore.sharedPoint;
                    // Keeps the RGB bits and replaces only the top byte: a = 300 on color
                    // 0x80FF0000 clamps to 255 and gives 0xFFFF0000.
                    this.setColor(Math.max(0, Math.min(255, a)) << 24 | i & 0xffffff);
                } else {
                    PointF shared = PointStore.sharedPoint;
                    super.setAlpha(Math.max(0, Math.min(255, a)));
                }
                break;
            default:
                super.setAlpha(a);
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (this.mode) {
            case 0:
                // Mode 0 drops the new locales, so the paint keeps whatever locales it already
                // had.
                break;
            default:
                super.setTextLocales(locales);
        }
    }
}
