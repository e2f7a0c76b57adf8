package com.android.launcher3;

/**
 * The one background that DrawerItemDecoration draws behind all the private-space rows on screen
 * (Launcher3's UnionDecorationHandler): it starts from a row's SectionDrawable, grows over each
 * private row, and spans the list's width less its padding.
 */
public final class PrivateAppsSection extends SectionDrawable {
    public final int paddingLeft;
    public final int paddingRight;

    public PrivateAppsSection(SectionDrawable drawable, int paddingLeft, int paddingRight) {
        super(drawable.context, drawable.roundedTop, drawable.roundedBottom, drawable.leftEdge, drawable.rightEdge);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        color = drawable.color;
        alpha = drawable.alpha;
    }

    /** Called once every row is merged in; draw reads the merged corners and bounds as they are. */
    public void updateBounds() {
    }
}
