package com.android.launcher3.compat;

/** The installer's view of packages being installed (Launcher3's PackageInstallerCompat). */
public final class PackageInstallerCompat {
    private PackageInstallerCompat() {
    }

    /**
     * An install's state as the installer reports it (Launcher3's PackageInstallInfo): state 0
     * installed, 1 installing (progress in percent), 2 failed.
     */
    public static final class PackageInstallInfo {
        public final String packageName;
        public final int state;
        public final int progress;

        public PackageInstallInfo(String packageName, int state, int progress) {
            this.packageName = packageName;
            this.state = state;
            this.progress = progress;
        }
    }
}
