package com.android.launcher3;

/**
 * Told when the activity's device profile changes.
 */
public interface ModelCallback {
    void onUpdate(DeviceProfile profile);
}
