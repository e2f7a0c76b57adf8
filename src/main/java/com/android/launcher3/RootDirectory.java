/*
 * Base type that holds a root directory; a null root throws at construction.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class RootDirectory {
    public final File root;

    public abstract File getRoot();

    public RootDirectory(File root2) {
        Intrinsics.checkNotNullParameter(root2, "root");
        this.root = root2;
    }
}
