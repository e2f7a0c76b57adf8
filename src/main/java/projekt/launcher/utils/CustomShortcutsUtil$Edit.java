/*
 * A popup system shortcut that opens the edit bottom sheet for an app item. It returns a
 * BottomSheetClickListener in mode 1 when the workspace is unlocked, the item is not a
 * PromiseAppInfo and it has a component, and returns null otherwise.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.BottomSheetClickListener;
import com.android.launcher3.popup.SystemShortcut;

import kotlin.jvm.internal.Intrinsics;

public final class CustomShortcutsUtil$Edit extends SystemShortcut<Launcher> {
    public static final int $stable = 0;

    @Override
    public final View.OnClickListener getOnClickListener(Launcher launcherActivityHost, ItemInfo itemInfo) {
        Launcher launcher = launcherActivityHost;
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        // The isWorkspaceLocked test is the only extra condition compared with the AppInfo
        // shortcut. With the workspace locked, the result is null even for a normal app.
        return !launcher.isWorkspaceLocked() && !(itemInfo instanceof PromiseAppInfo) && itemInfo.getComponentName() != null
                ? new BottomSheetClickListener(launcher, itemInfo, 1) : null;
    }

    public CustomShortcutsUtil$Edit(int iconResId, int labelResId) {
        super(iconResId, labelResId);
    }
}
