/*
 * Adds a smartspace-preferences entry, with icon and label fixed in the constructor. Any item with
 * a component name gets a SmartspaceClickListener built with code 2 and the launcher; items
 * without one get null.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.SmartspaceClickListener;
import com.android.launcher3.popup.SystemShortcut;

import projekt.launcher.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomShortcutsUtil$SmartspacePreferencesShortcut extends SystemShortcut<Launcher> {
    public static final int $stable = 0;

    @Override
    public final View.OnClickListener getOnClickListener(Launcher launcherActivityHost, ItemInfo itemInfo) {
        Launcher launcher = (Launcher) launcherActivityHost;
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        // The item is used only for this null check, so every qualifying item gets an identical
        // listener.
        return itemInfo.getComponentName() == null ? null : new SmartspaceClickListener(2, launcher);
    }

    public CustomShortcutsUtil$SmartspacePreferencesShortcut() {
        super(R.drawable.ic_smartspace_preferences, R.string.smartspace_preferences);
    }
}
