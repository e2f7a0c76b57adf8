/*
 * Builds cache keys for File data from the file's path, optionally appending the last-modified
 * time so that the key changes when the file is rewritten.
 */
package com.android.launcher3;

import java.io.File;

public final class FileCacheKeyFactory implements CacheKeyFactory {
    public final boolean includeModified;

    public FileCacheKeyFactory(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String computeKey(Object data, CacheKeyContext initializer) {
        File file = (File) data;
        if (this.includeModified) {
            StringBuilder sb = new StringBuilder();
            String path = file.getPath();
            sb.append(path);
            sb.append(":");
            // Gives keys such as "/a/b.png:42"; File.lastModified returns 0 for a missing file.
            sb.append(file.lastModified());
            return sb.toString();
        } else {
            String key = file.getPath();
            return key;
        }
    }
}
