package com.android.launcher3;

/** The launcher's model state: the packages of each installer's sessions (InstallerPackageMap sets it). */
public class ModelState {
    public MultiValueMap installerPackages;
}
