package com.android.launcher3;

import android.content.SharedPreferences;
import android.view.View;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Dispatches on action, and target must be the class that the matching case casts to.
 * Action 7 is the default-page button's click (ProjektLauncher creates it, as the first commit's
 * LauncherClickListener(7, this)); actions 0 to 6, which nothing creates, stand in
 * ClickActionLeftOut.
 */
public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickAction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7:
            // Action 7 and any unknown action both come here, so target must then be a
            // ProjektLauncher.
            default:
                ProjektLauncher projektLauncher = (ProjektLauncher) target;
                // Acts only when the button is fully opaque and the current page differs from
                // defaultPage. apply writes the preference without blocking the click.
                if (view.getAlpha() == 1.0f && projektLauncher.workspace.getCurrentPage() != projektLauncher.workspace.defaultPage) {
                    projektLauncher.workspace.performHapticFeedback(0, 1);
                    SharedPreferences.Editor editor = LauncherHelper.getPrefsHolder().preferences.edit();
                    editor.putInt("default_page_id", projektLauncher.workspace.defaultPage);
                    editor.apply();
                    projektLauncher.getShortcutImage().setImageDrawable(projektLauncher.getDrawable(R.drawable.ic_default_page_button));
                    return;
                }
                return;
        }
    }
}
