package com.android.launcher3;

/**
 * One overview button (SettingsComposables.buttons): its label and icon resources and its route,
 * the key it is saved under. Buttons that are not removable (wallpaper, widgets, settings) may
 * only stand above the list's header (SettingsLambda kind 1).
 */
public final class ButtonSpec extends DraggableItem {
    public final int textRes;
    public final int icon;
    public final String route;

    public ButtonSpec(int textRes, int icon, String route, boolean removable) {
        super(route, removable);
        this.textRes = textRes;
        this.icon = icon;
        this.route = route;
    }
}
