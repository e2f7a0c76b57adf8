package com.android.launcher3;

import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * A folder icon as an adaptive icon, for the dragged folder (Launcher3's FolderAdaptiveIcon): its
 * background colour, its preview as the foreground, its shadow and dot as badge, and its round
 * background as mask.
 */
public final class FolderAdaptiveIcon extends AdaptiveIconDrawable {
    public final Drawable badge;
    private final Path mask;

    public FolderAdaptiveIcon(Drawable background, Drawable foreground, Drawable badge, Path mask) {
        super(background, foreground);
        this.badge = badge;
        this.mask = mask;
    }

    @Override
    public Path getIconMask() {
        return mask;
    }
}
