package com.android.launcher3;

/**
 * An app in the all-apps list that is still being installed; level is the install progress in
 * percent.
 */
public class PromiseAppInfo extends AppInfo {
    public int level = 0;

    public PromiseAppInfo() {
    }
}
