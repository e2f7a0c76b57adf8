/*
 * Holds four alpha values for the dragged, focused, hovered and pressed states as an immutable
 * value type whose equals, hashCode and toString all cover the same four fields.
 */
package com.android.launcher3;

public final class RippleAlpha
{
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha)
    {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean isEquals;
        if (this == other)
        {
            isEquals = true;
        }
        else
        {
            if (!(other instanceof RippleAlpha))
            {
                isEquals = false;
            }
            else
            {
                RippleAlpha rippleAlpha = (RippleAlpha) other;
                // Floats are compared with ==, so 0.0f and -0.0f count as equal, while a NaN field
                // makes two distinct instances unequal; only the identity check above lets such an
                // object equal itself.
                if (draggedAlpha == rippleAlpha.draggedAlpha && focusedAlpha == rippleAlpha.focusedAlpha && hoveredAlpha == rippleAlpha.hoveredAlpha && pressedAlpha == rippleAlpha.pressedAlpha)
                {
                    isEquals = true;
                }
                else
                {
                    isEquals = false;
                }
            }
        }
        return isEquals;
    }

    @Override
    public final int hashCode()
    {
        // Hashing starts from draggedAlpha's bit pattern times 31, then feeds the focused and
        // hovered alphas through HashHelpers.mixFloat in turn.
        int hash = Float.floatToIntBits(draggedAlpha) * 31;
        int focusedHash = HashHelpers.mixFloat(focusedAlpha, hash, 31);
        int hoveredHash = HashHelpers.mixFloat(hoveredAlpha, focusedHash, 31);
        // pressedAlpha's bits are added last, with no further multiplier.
        return Float.floatToIntBits(pressedAlpha) + hoveredHash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("RippleAlpha(draggedAlpha=");
        builder.append(draggedAlpha);
        builder.append(", focusedAlpha=");
        builder.append(focusedAlpha);
        builder.append(", hoveredAlpha=");
        builder.append(hoveredAlpha);
        builder.append(", pressedAlpha=");
        return ResultFormatter.appendFloatChar(builder, pressedAlpha, ')');
    }
}
