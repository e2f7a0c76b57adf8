/*
 * Strictly positive pixel count as a BaseState value, compared and hashed by that count and
 * printed as the bare number.
 */
package com.android.launcher3;

public final class PixelDimension
        extends BaseState {
    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
        // The check runs after assignment, but the constructor throws for zero or negative counts,
        // so no such instance is returned.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public final boolean equals(Object other) {
        boolean bl = true;
        if (this == other) {
            return true;
        }
        // Equality needs the same class and count; for example, PixelDimension(4) equals another
        // PixelDimension(4), and both hash to 4.
        if (other instanceof PixelDimension) {
            int otherPixels = ((PixelDimension) other).pixels;
            if (this.pixels == otherPixels) {
                return bl;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.pixels;
    }

    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
