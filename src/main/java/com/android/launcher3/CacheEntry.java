package com.android.launcher3;

/**
 * One entry of the app icon cache (Launcher3's IconCache.CacheEntry): the icon and colour (from
 * BitmapInfo), the app's title and its badged description, and the custom icon the user picked
 * (label = the drawable name, tag = the icon pack that supplies it).
 */
public class CacheEntry extends BitmapInfo {
    public CharSequence hint;
    public CharSequence description;
    public String label;
    public String tag;
    /** Set when the user changed the icon: refreshIconCache writes the entry back. */
    public boolean changed;
    /** Set when the entry is in use: refreshIconCache writes the entry back. */
    public boolean enabled;
    /** Set when the entry was only a placeholder and must be rebuilt. */
    public boolean checked;

    public CacheEntry() {
        super(0);
    }
}
