/*
 * Describes one entry in a widget list, built either from an app widget provider or from a
 * shortcut config activity, and keyed by component and user through PackageUserKey. Exactly one of
 * appInfo and shortcutConfigInfo is set. compareTo orders entries with the current user's items
 * first, then by collated label, then by span area and finally by height.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.compat.ShortcutConfigActivityInfo;

import java.text.Collator;

public final class WidgetListItem extends PackageUserKey implements Comparable {
    /**
     * Both are filled on the first compareTo call and then shared by every instance.
     */
    public static UserHandle currentUser = null;
    public static Collator collator = null;

    public final LauncherAppWidgetProviderInfo appInfo;
    public final String label;
    public final ShortcutConfigActivityInfo shortcutConfigInfo;
    public final int spanX;
    public final int spanY;

    public WidgetListItem(LauncherAppWidgetProviderInfo info, PackageManager pm, GridProfile grid) {
        super(info.provider, info.getProfile());

        label = LauncherUtils.trimWhitespace(info.loadLabel(pm));
        appInfo = info;
        shortcutConfigInfo = null;
        // Spans are capped at the grid size, so a provider asking for 5 columns on a 4-column grid
        // gets 4.
        spanX = Math.min(info.minSpanX, grid.columns);
        spanY = Math.min(info.minSpanY, grid.rows);
    }

    public WidgetListItem(ShortcutConfigActivityInfo info) {
        super(info.getComponent(), info.getUser());
        label = LauncherUtils.trimWhitespace(info.getLabel());
        appInfo = null;
        shortcutConfigInfo = info;
        spanX = 1;
        spanY = 1;
    }

    @Override
    public final int compareTo(Object other) {
        WidgetListItem item = (WidgetListItem) other;
        if (currentUser == null) {
            currentUser = Process.myUserHandle();
            collator = Collator.getInstance();
        }
        boolean match = currentUser.equals(userHandle);
        boolean otherMatch = currentUser.equals(item.userHandle);
        // When exactly one of the two belongs to the current user, that one sorts first.
        if (match ^ otherMatch) {
            return match ? -1 : 1;
        }
        int res = collator.compare(label, item.label);
        if (res == 0) {
            // Equal labels fall back to smaller area first, then smaller spanY: 2x3 and 3x2 both
            // cover 6 cells, so the 3x2 item (spanY 2) comes first.
            int spanArea = spanX * spanY;
            int otherSpanArea = item.spanX * item.spanY;
            return (spanArea == otherSpanArea) ? Integer.compare(spanY, item.spanY) : Integer.compare(spanArea, otherSpanArea);
        }
        return res;
    }
}
