/*
 * Accepts directory entries whose name begins with the given prefix; the directory argument is
 * ignored.
 */
package com.android.launcher3;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        String startWith = prefix;
        // A null name is rejected.
        return name != null && name.startsWith(startWith);
    }
}
