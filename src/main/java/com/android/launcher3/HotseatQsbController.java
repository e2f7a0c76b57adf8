package com.android.launcher3;

/**
 * The dock's search bar as the drawer opens: the drawer's search bar (AllAppsQsbLayout) reports how
 * far above the bottom of the screen it sits, 0 where the drawer has a search bar of its own.
 */
public final class HotseatQsbController {
    /** How far above the bottom of the screen the drawer's search bar sits. */
    public int offset;

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
