package com.android.launcher3;

/**
 * IconPreviewPreference is a preference entry for an icon preview of a given {@link PreviewType}.
 *
 * Both isVisible and isActive always return true.
 */
public final class IconPreviewPreference extends PreferenceBase {
    public final PreviewType type;

    /**
     * IconPreviewPreference's primary constructor
     *
     * @param type the PreviewType of the icon preview
     */
    public IconPreviewPreference(PreviewType type) {
        this.type = type;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconPreviewPreference)) return false;

        IconPreviewPreference that = (IconPreviewPreference) other;

        // Equality depends only on type, compared by reference, which matches hashCode.
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // type must be non-null here, although equals accepts two null types.
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "IconPreviewPreference(type=" + type + ")";
    }
}
