package com.android.launcher3;

/**
 * The abstract base of StorePackageProvider (the first commit's `extends ComparatorUtils` with an
 * `@Override` of getStorePackage): only the member its subclass overrides, a package name. R8 merged
 * this base with unrelated static helpers under the one name; those are not written here.
 */
public abstract class ComparatorUtils {
    public abstract String getStorePackage();
}
