/*
 * Key for a font lookup that bundles a font family, a weight, a style, a synthesis setting and a
 * resource-loader cache key. equals, hashCode and toString all walk the same five fields, so
 * adding a field means updating all three together or equal requests may hash apart.
 */
package com.android.launcher3;

public final class TypefaceRequest {
    public final FontFamilyKey fontFamily;
    public final FontWeightKey fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilyKey fontFamilyKey, FontWeightKey fontWeightKey, int i,
            int i2, Object obj) {
        this.fontFamily = fontFamilyKey;
        this.fontWeight = fontWeightKey;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest rjh = (TypefaceRequest) obj;
        FontFamilyKey fontFamilyKey = rjh.fontFamily;
        // Each field is checked in turn through the helpers shown, and the first mismatch returns
        // false.
        if (!xj83H1q8CDS62EmXp5oY3eoTqbyBB.lLIlyyVPVm2(this.fontFamily, fontFamilyKey)
                || !xj83H1q8CDS62EmXp5oY3eoTqbyBB.lLIlyyVPVm2(this.fontWeight, rjh.fontWeight)
                || !FontStyles.areEqual(this.fontStyle, rjh.fontStyle)
                || !hSrgzy46D5.z9DnW73YSIkQ(this.fontSynthesis, rjh.fontSynthesis)
                || !xj83H1q8CDS62EmXp5oY3eoTqbyBB.lLIlyyVPVm2(this.resourceLoaderCacheKey, rjh.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        FontFamilyKey fontFamilyKey = this.fontFamily;
        int i = 0;
        // A null family adds 0 to the hash instead of throwing; fontWeight gets no such check, so
        // a null weight throws in the next step.
        if (fontFamilyKey == null) {
            hashCode = 0;
            int i4 = 3 >> 0;
        } else {
            hashCode = fontFamilyKey.hashCode();
        }
        // Fields fold in with the usual multiply-by-31 pattern; for example, family hash h, weight
        // 400, style 0, synthesis 1 and a null cache key give (((h*31+400)*31+0)*31+1)*31.
        int i3 = (((hashCode * 31 + this.fontWeight.weight) * 31 + this.fontStyle) * 31 + this.fontSynthesis) * 31;
        Object obj = this.resourceLoaderCacheKey;
        if (obj != null) {
            i = obj.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        String str = "Invalid";
        // Style 0 prints as Normal, 1 as Italic, and any other value as Invalid.
        sb.append((Object) (FontStyles.areEqual(i, 0) ? "Normal" : FontStyles.areEqual(i, 1) ? "Italic" : str));
        sb.append(", fontSynthesis=");
        sb.append((Object) hSrgzy46D5.T66C45hdH0ndToTEmRBfXYIY(this.fontSynthesis));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
