package com.android.launcher3;

import android.content.SharedPreferences;
import android.view.View;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The default-page button's click listener (ProjektLauncher.shortcutImage): ClickAction's action 7,
 * moved out of the merged ClickAction (R8 had merged it with the other click actions).
 */
public final class DefaultPageClickListener implements View.OnClickListener {
    public final ProjektLauncher target;

    public DefaultPageClickListener(ProjektLauncher target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProjektLauncher projektLauncher = target;
        // Acts only when the button is fully opaque and the current page differs from
        // defaultPage. apply writes the preference without blocking the click.
        if (view.getAlpha() == 1.0f && projektLauncher.workspace.getCurrentPage() != projektLauncher.workspace.defaultPage) {
            projektLauncher.workspace.performHapticFeedback(0, 1);
            SharedPreferences.Editor editor = LauncherHelper.getPrefsHolder().preferences.edit();
            editor.putInt("default_page_id", projektLauncher.workspace.defaultPage);
            editor.apply();
            projektLauncher.getShortcutImage().setImageDrawable(projektLauncher.getDrawable(R.drawable.ic_default_page_button));
        }
    }
}
