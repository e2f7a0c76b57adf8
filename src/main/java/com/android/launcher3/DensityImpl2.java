/*
 * Converts between dp, sp and pixels at a fixed density and font scale of 1, whatever the mode.
 * Plain float conversions are worked out here, while conversions on packed long values and
 * rounding pass this object to DrawingUtils or ComposerHelper, which read the density and font
 * scale back from it. Because both factors are 1, a dp value and its pixel value are the same
 * number.
 */
package com.android.launcher3;

public final class DensityImpl2 implements Density {

    /**
     * Chosen at construction, but every method returns the same result for any mode.
     */
    public final int mode;

    public DensityImpl2(int mode) {
        this.mode = mode;
    }

    @Override
    public final long toSp(float f) {
        switch (mode) {
            case 0:
                return convertToSp(dpToPx(f));
            default:
                return convertToSp(dpToPx(f));
        }
    }

    @Override
    public final float getFontScale() {
        switch (mode) {
            case 0:
                return 1.0F;
            default:
                return 1.0F;
        }
    }

    @Override
    public final float spToDp(long l) {
        int mode = this.mode;
        return DrawingUtils.toPx(l, this);
    }

    @Override
    public final float toDp(float f) {
        switch (mode) {
            case 0:
                // With a factor of 1, 24 px gives 24 dp.
                return 1.0F * f;
            default:
                return 1.0F * f;
        }
    }

    public final long convertToSp(float f) {
        switch (mode) {
            case 0:
                // Passes this object so the helper uses this density and font scale.
                return ComposerHelper.toSp(this, f);
            default:
                return ComposerHelper.toSp(this, f);
        }
    }

    @Override
    public final long spToPxPacked(long l) {
        int mode = this.mode;
        return DrawingUtils.sumOffsets(l, this);
    }

    @Override
    public final float toPx(long l) {
        int mode = this.mode;
        return ComposerHelper.toDp(l, this);
    }

    @Override
    public final float dpToPx(float f) {
        switch (mode) {
            case 0:
                // Dividing by a density of 1 leaves 24 dp as 24 px.
                return f / 1.0F;
            default:
                return f / 1.0F;
        }
    }

    @Override
    public final long roundSp(long l) {
        int mode = this.mode;
        return DrawingUtils.packOffset(l, this);
    }

    @Override
    public final float intToPx(int i) {
        switch (mode) {
            case 0:
                return ((float) i) / 1.0F;
            default:
                return ((float) i) / 1.0F;
        }
    }

    @Override
    public final int roundToPx(float f) {
        int mode = this.mode;
        return DrawingUtils.toRoundedPx(this, f);
    }

    @Override
    public final int roundSpToPx(long l) {
        switch (mode) {
            case 0:
                // Math.round rounds halves up, so a float of 2.5 becomes 3 and -2.5 becomes -2.
                return Math.round(spToDp(l));
            default:
                return Math.round(spToDp(l));
        }
    }

    @Override
    public final float getDensity() {
        switch (mode) {
            case 0:
                return 1.0F;
            default:
                return 1.0F;
        }
    }
}
