/*
 * A popup system shortcut that opens a bottom sheet for an app item. getOnClickListener returns a
 * BottomSheetClickListener in mode 0 only for items that have a component and are not
 * PromiseAppInfo entries, and returns null otherwise.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.BottomSheetClickListener;
import com.android.launcher3.popup.SystemShortcut;

import kotlin.jvm.internal.Intrinsics;

public final class CustomShortcutsUtil$AppInfo extends SystemShortcut<Launcher> {
    public static final int $stable = 0;

    @Override
    public final View.OnClickListener getOnClickListener(Launcher launcherActivityHost, ItemInfo itemInfo) {
        Launcher launcher = launcherActivityHost;
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        // Mode 0 is what separates this sheet from the Edit shortcut, which builds the same
        // listener with 1.
        return !(itemInfo instanceof PromiseAppInfo) && itemInfo.getComponentName() != null
                ? new BottomSheetClickListener(launcher, itemInfo, 0) : null;
    }

    /**
     * Icon and label resource ids come from the caller and go to SystemShortcut unchanged.
     */
    public CustomShortcutsUtil$AppInfo(int iconResId, int labelResId) {
        super(iconResId, labelResId);
    }
}
