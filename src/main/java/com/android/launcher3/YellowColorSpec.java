/*
 * Holds one int color; the no-argument constructor uses the fixed value -256.
 */
package com.android.launcher3;

public final class YellowColorSpec extends AbstractBaseMarker {
    public final int color;

    public YellowColorSpec() {
        this(-256);
    }

    public YellowColorSpec(int i) {
        this.color = i;
    }
}
