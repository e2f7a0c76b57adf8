package projekt.launcher.utils;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.popup.SystemShortcut;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;

/**
 * The launcher's own entries of an icon's long-press popup (Launcher3's system shortcuts): App info,
 * Edit, the Sesame settings of the app and the private space install. Each entry decides for the
 * item whether it applies (a click listener, or null).
 */
public final class CustomShortcutsUtil {
    public static final List<SystemShortcut<Launcher>> SYSTEM_SHORTCUTS = Arrays.asList(
            new CustomShortcutsUtil$AppInfo(R.drawable.ic_system_settings_app_info, R.string.app_info_drop_target_label),
            new CustomShortcutsUtil$Edit(R.drawable.ic_edit_page, R.string.edit_drop_target_label),
            new CustomShortcutsUtil$SesamePreferenceShortcut(R.drawable.ic_qsb_sesame_monochrome, R.string.pref_sesame),
            new CustomShortcutsUtil$PrivateSpace());

    private CustomShortcutsUtil() {
    }

    /** The entries that apply to the item, in the popup's order. */
    public static List<SystemShortcut<Launcher>> getEnabledShortcuts(Launcher launcher, ItemInfo item) {
        List<SystemShortcut<Launcher>> enabled = new ArrayList<>();
        for (SystemShortcut<Launcher> shortcut : SYSTEM_SHORTCUTS) {
            if (shortcut.getOnClickListener(launcher, item) != null) {
                enabled.add(shortcut);
            }
        }
        return enabled;
    }
}
