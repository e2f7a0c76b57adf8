package com.android.launcher3;

/**
 * Builds the drag layer's touch controllers for a launcher (Launcher3's
 * UiFactory.createTouchControllers): the drag of an item first, then the swipe between the home screen and its states (all apps,
 * overview), then the home-screen gestures (double tap, swipes, their two-finger forms).
 */
public final class FieldReader {
    private FieldReader() {
    }

    public static TouchEventHandler[] getValue(Launcher launcher) {
        return new TouchEventHandler[] {launcher.dragController, new StateTouchController(launcher), new GestureController(launcher)};
    }
}
