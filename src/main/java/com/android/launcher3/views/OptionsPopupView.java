package com.android.launcher3.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.ButtonSpec;
import com.android.launcher3.DelayedAction;
import com.android.launcher3.GestureUtilsKt;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.ModeComparator;
import com.android.launcher3.SettingsComposables;
import com.android.launcher3.widget.WidgetsFullSheet;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

import projekt.launcher.R;

/**
 * The home screen's options, shown on a long press on the workspace (Launcher3's OptionsPopupView):
 * the buttons chosen in the settings' overview editor (by default the wallpaper picker, the widget
 * picker and the launcher's settings).
 */
public final class OptionsPopupView {
    /** The popup's flags (Launcher3's OptionsPopupView): read when a posted option runs. */
    public static int sPopupFlags;

    private OptionsPopupView() {
    }

    /** Shows the options in a popup at (x, y) of the launcher's drag layer. */
    public static void showDefaultOptions(Launcher launcher, float x, float y) {
        LinearLayout list = new LinearLayout(launcher);
        list.setOrientation(LinearLayout.VERTICAL);
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(
                MaterialColors.getColor(launcher, android.R.attr.colorBackground, Color.WHITE)));
        // The buttons the settings' overview editor saved ("route:position"), in position order,
        // each labelled as the editor lists it (SettingsComposables.buttons).
        List<String> items = new ArrayList<>((Set<String>) LauncherHelper.getLauncherPreferences2().keyOverviewItems.get());
        items.sort(new ModeComparator(11));
        for (String item : items) {
            String route = StringsKt.substringBefore(item, ":", item);
            for (Object button : SettingsComposables.buttons) {
                if (((ButtonSpec) button).route.equals(route)) {
                    addRoute(launcher, list, popup, (ButtonSpec) button);
                }
            }
        }
        popup.showAtLocation(launcher.dragLayer, Gravity.TOP | Gravity.START, (int) x, (int) y);
    }

    /** Opens the wallpaper picker from the view (Launcher3's startWallpaperPicker), as the popup's option does. */
    public static boolean canShow(View v) {
        Context context = v.getContext();
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                context.getString(R.string.wallpaper_button_text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /** Opens the launcher's settings from the view (Launcher3's startSettings), as the popup's option does. */
    public static void showOptions(View v) {
        Context context = v.getContext();
        context.startActivity(new Intent().setClassName(context.getPackageName(),
                "projekt.launcher.activities.SettingsActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the widget picker; in safe mode widgets can't be added, which a toast says. */
    public static boolean onWidgetsClicked(Launcher launcher) {
        if (launcher.getPackageManager().isSafeMode()) {
            Toast.makeText(launcher, R.string.safemode_widget_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        WidgetsFullSheet.show(launcher, true);
        return true;
    }

    private static void addRoute(Launcher launcher, LinearLayout list, PopupWindow popup, ButtonSpec button) {
        switch (button.route) {
            case "wallpaper":
                addAction(list, popup, button.textRes, () -> canShow(list));
                return;
            case "widgets":
                addAction(list, popup, button.textRes, () -> onWidgetsClicked(launcher));
                return;
            case "settings":
                addAction(list, popup, button.textRes, () -> showOptions(list));
                return;
            case "system_settings":
                // The popup's system-settings option (DelayedAction kind 2).
                addAction(list, popup, button.textRes, () -> new DelayedAction(launcher.dragLayer, 2).run());
                return;
            default:
                // The other routes are gesture actions of the same name; "iconpack" is "show_iconpack" (an
                // inference: the gesture action that shows the icon packs).
                String action = button.route.equals("iconpack") ? "show_iconpack" : button.route;
                addAction(list, popup, button.textRes, () -> GestureUtilsKt.performGestureAction(launcher, action, false, null, true));
        }
    }

    private static void addAction(LinearLayout list, PopupWindow popup, int label, Runnable action) {
        TextView item = new TextView(list.getContext());
        int padding = Math.round(16 * list.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setText(label);
        item.setOnClickListener(v -> {
            popup.dismiss();
            action.run();
        });
        list.addView(item);
    }
}
