/*
 * Supplies a shortcut that opens Sesame settings for an app's package. getOnClickListener wraps
 * the intent from SesameBridge.openSettingsIntent in a ShortcutListener. This happens only when
 * the item is not a PromiseAppInfo, has a component, Sesame is enabled on the launcher, and
 * long-press is enabled in the preferences holder; otherwise it returns null.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.ShortcutListener;
import com.android.launcher3.popup.SystemShortcut;

import java.util.HashSet;


import projekt.launcher.App;

import kotlin.jvm.internal.Intrinsics;

public final class CustomShortcutsUtil$SesamePreferenceShortcut extends SystemShortcut<Launcher> {
    public static final int $stable = 0;

    @Override
    public final View.OnClickListener getOnClickListener(Launcher launcherActivityHost, ItemInfo itemInfo) {
        Launcher launcher = launcherActivityHost;
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        if (!(itemInfo instanceof PromiseAppInfo)) {
            ComponentName componentName = itemInfo.getComponentName();
            if (componentName != null && launcher.isSesameEnabled()) {
                HashSet pendingPackages = App.pendingPackages;
                if (LauncherHelper.getPrefsHolder().isSesameLongpressEnabled()) {
                    // A null intent from SesameBridge means no shortcut is shown, as does the
                    // preferences holder being disabled.
                    Intent createAppConfigIntent = SesameBridge.openSettingsIntent(componentName.getPackageName());
                    if (createAppConfigIntent != null) {
                        // This ShortcutListener form takes a ready intent plus the item, unlike
                        // the component-and-user form used for the private profile.
                        return new ShortcutListener(createAppConfigIntent, launcher, itemInfo);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Icon and label resource ids come from the caller and go to SystemShortcut unchanged.
     */
    public CustomShortcutsUtil$SesamePreferenceShortcut(int iconResId, int labelResId) {
        super(iconResId, labelResId);
    }
}
