/*
 * Mutable option record; hint and description start empty rather than null.
 */
package com.android.launcher3;

public final class OptionItem extends BaseOption {
    public String label;
    public boolean checked;
    public boolean visible;
    public boolean enabled;
    public CharSequence hint = "";
    public CharSequence description = "";
    public String tag;
}
