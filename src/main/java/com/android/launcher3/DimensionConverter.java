/*
 * Resolves an int dimension code to a corner shape. It reads the CornerSet from the given scope
 * using the shared key, then picks a size from that set, either as stored or with some of its
 * corners made zero. Two codes return fixed constants instead.
 */
package com.android.launcher3;

public abstract class DimensionConverter {
    public static final NullableResultFactory defaultValue;

    public static final DimensionValue resolve(int dimension, ValueScope scope) {
        // The scope lookup uses the single NullableResultFactory built in the static block as its
        // key.
        CornerSet corners = (CornerSet) scope.get(defaultValue);

        switch (MiscUtils.decrementChecked(dimension)) {
            case 0:
                return corners.extraLarge;
            case 1:
                return wrapWithoutPadding(corners.extraLarge);
            case 2:
                return corners.extraSmall;
            case 3:
                return wrapWithoutPadding(corners.extraSmall);
            case 4:
                return CornerShapes.DEFAULT_CORNERS;
            case 5:
                return corners.large;
            case 6:
                // Copies the large corners with two corner positions replaced by zero-sized
                // corners.
                return ShapeCorner.copy(corners.large, new FixedCornerSize((float) 0.0), null, new FixedCornerSize((float) 0.0), 6);
            case 7:
                return wrapWithoutPadding(corners.large);
            case 8:
                return corners.medium;
            case 9:
                return SizeConstants.SIZE_KIND;
            case 10:
                return corners.small;
            default:
                // Any code the switch does not list throws.
                throw new UnsupportedDrawableException();
        }
    }

    static {
        LayoutDirection2 dir = LayoutDirection2.DEFAULT;
        defaultValue = new NullableResultFactory(dir);
    }

    /**
     * Returns a copy of the corner set with two other corner positions set to zero size.
     */
    public static final ShapeCorner wrapWithoutPadding(ShapeCorner corner) {
        return ShapeCorner.copy(corner, null, new FixedCornerSize((float) 0.0), new FixedCornerSize((float) 0.0), 3);
    }

    public static final NullableResultFactory getDefault() {
        return defaultValue;
    }
}
