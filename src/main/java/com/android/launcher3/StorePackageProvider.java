/*
 * Picks a package name from the source value given at construction: 0 yields the first string, and
 * any other value yields the second.
 */
package com.android.launcher3;

public final class StorePackageProvider extends ComparatorUtils {
    public final int source;

    public StorePackageProvider(int i) {
        this.source = i;
    }

    @Override
    public final String getStorePackage() {
        switch (source) {
            case 0:
                return "com.actionlauncher.playstore";
            default:
                return "com.teslacoilsw.launcher";
        }
    }
}
