package com.android.launcher3;

/**
 * How a work-profile app's cell in the drawer is decorated: its section background and whether the
 * app shows the work badge.
 */
public final class SectionStyle {
    public SectionDrawable icon;
    public boolean showBadge;
}
