/*
 * Maps a PageKey to a PageHandle through one resolve call.
 */
package com.android.launcher3;

public interface PageResolver {
    PageHandle resolve(PageKey key);
}
