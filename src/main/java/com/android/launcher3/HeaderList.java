package com.android.launcher3;

/** A change the model hands to its callbacks (InstallerPackageMap: the installers' packages). */
public interface HeaderList {
    void applyTo(ModelCallbacks callbacks);
}
