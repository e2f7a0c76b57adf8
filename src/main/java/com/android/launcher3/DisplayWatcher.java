/*
 * Takes a snapshot of the font scale, density, real display size and size range when it is built.
 * Once register() has been called, configuration broadcasts and default-display changes arrive on
 * the main looper. Each of these compares the current values with the snapshot. The first mismatch
 * unregisters this watcher and rebuilds the grid profile, so each instance fires at most once.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

/**
 * Watches the default display and the configuration the grid profile was built for (display
 * size, density, font scale); when one of them changes, the grid profile is built again.
 */
public final class DisplayWatcher extends BroadcastReceiver implements DisplayManager.DisplayListener {
    /**
     * The snapshot fields are final, so every check compares against the values taken at
     * construction, not against the last change seen.
     */
    public final Context context;
    public final float fontScale;
    public final int densityDpi;
    public final Point realSize = new Point();
    public final Point smallestSize = new Point();
    public final Point largestSize = new Point();

    public DisplayWatcher(Context context) {
        this.context = context;
        Configuration config = context.getResources().getConfiguration();
        this.fontScale = config.fontScale;
        this.densityDpi = config.densityDpi;
        // Fills realSize and the smallest and largest size range that the display-change check
        // compares against.
        Display display = getDisplay();
        display.getRealSize(realSize);
        display.getCurrentSizeRange(smallestSize, largestSize);
    }

    private Display getDisplay() {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * Must be called before unregister(), which onConfigChanged also calls.
     */
    public void register() {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
        context.getSystemService(DisplayManager.class)
                .registerDisplayListener(this, new Handler(Looper.getMainLooper()));
    }

    public void unregister() {
        context.unregisterReceiver(this);
        context.getSystemService(DisplayManager.class).unregisterDisplayListener(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Configuration config = context.getResources().getConfiguration();
        // Only font scale and density are checked here; display-size changes come through
        // onDisplayChanged.
        if (config.fontScale != fontScale || config.densityDpi != densityDpi) {
            onConfigChanged();
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        Display display = getDisplay();
        // Events for any display other than the default are ignored.
        if (display.getDisplayId() != displayId) {
            return;
        }
        Point newRealSize = new Point();
        Point newSmallest = new Point();
        Point newLargest = new Point();
        display.getRealSize(newRealSize);
        display.getCurrentSizeRange(newSmallest, newLargest);
        // A swapped width and height does not count as a size change: 1080x2340 becoming 2340x1080
        // falls through to the size-range check.
        if (!newRealSize.equals(realSize) && !newRealSize.equals(realSize.y, realSize.x)) {
            onConfigChanged();
        } else if (!newSmallest.equals(smallestSize) || !newLargest.equals(largestSize)) {
            onConfigChanged();
        }
    }

    /** Stops watching and builds the grid profile again (its new watcher takes over). */
    private void onConfigChanged() {
        // Unregistering first stops this watcher from firing again on later events.
        unregister();
        GridProfile.DEFAULT_INTERPOLATOR.recreate(context);
    }
}
