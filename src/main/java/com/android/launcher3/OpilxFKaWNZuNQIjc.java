/*
 * Immutable style value pairing an object with a float alpha, printed as BrushStyle. Equality and
 * hashing cover both fields, and merging with another style goes through a shared helper. The long
 * getter ignores the fields and returns a fixed static value.
 */
package com.android.launcher3;

public final class OpilxFKaWNZuNQIjc implements te7RUbAgFIhfOz {
    public final z4hUhJOPpD98pFrfu86awXCeF7X z9DnW73YSIkQ;
    public final float T66C45hdH0ndToTEmRBfXYIY;

    public OpilxFKaWNZuNQIjc(z4hUhJOPpD98pFrfu86awXCeF7X value, float f) {
        this.z9DnW73YSIkQ = value;
        this.T66C45hdH0ndToTEmRBfXYIY = f;
    }

    @Override
    public final long T66C45hdH0ndToTEmRBfXYIY() {
        int i = gO3fBWSID0inYw0qaYQBfb5Ao.YvU3O4obomH;
        return gO3fBWSID0inYw0qaYQBfb5Ao.lUPfaMygO844a55Yzx3zr14RZCO;
    }

    @Override
    public final SYRMwrZMwGWOcg6d1wMZUx2tA9 Vfv32Ld1YOv5wuTXHmgEya9v1TK() {
        return this.z9DnW73YSIkQ;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpilxFKaWNZuNQIjc)) {
            return false;
        }
        OpilxFKaWNZuNQIjc brushStyle = (OpilxFKaWNZuNQIjc) obj;
        // Float.compare makes NaN equal NaN and tells 0.0 from -0.0, which matches floatToIntBits
        // in hashCode.
        return xj83H1q8CDS62EmXp5oY3eoTqbyBB.lLIlyyVPVm2(this.z9DnW73YSIkQ, brushStyle.z9DnW73YSIkQ) && Float.compare(this.T66C45hdH0ndToTEmRBfXYIY, brushStyle.T66C45hdH0ndToTEmRBfXYIY) == 0;
    }

    @Override
    public final te7RUbAgFIhfOz gsVpNsikdDzUscOxaJ5(NXg0HeCh0wGuTq7qrQoEbOvQmWg3 fallback) {
        // Returns this unless it equals the shared constant, in which case the fallback supplies
        // the style.
        return !equals(i3YmVLVl9XOgUoTvyLdo3lAs.z9DnW73YSIkQ) ? this : (te7RUbAgFIhfOz) fallback.z9DnW73YSIkQ();
    }

    public final int hashCode() {
        // Example: alpha 1.0f has bits 1065353216, so an object hash of 2 gives 1065353216 + 62 =
        // 1065353278.
        return Float.floatToIntBits(this.T66C45hdH0ndToTEmRBfXYIY) + (this.z9DnW73YSIkQ.hashCode() * 31);
    }

    @Override
    public final te7RUbAgFIhfOz tGI8QZfjRuWHnznOZMOKnJ(te7RUbAgFIhfOz style) {
        return lSnKTHAFD96EYfplNPTpOfR1PO.T66C45hdH0ndToTEmRBfXYIY(this, style);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.z9DnW73YSIkQ);
        sb.append(", alpha=");
        return ResultFormatter.appendFloatChar(sb, this.T66C45hdH0ndToTEmRBfXYIY, ')');
    }

    @Override
    public final float z9DnW73YSIkQ() {
        return this.T66C45hdH0ndToTEmRBfXYIY;
    }
}
