/*
 * Draws the private space header's button icons as composable lambdas. Each of the two shared
 * instances carries a kind: kind 0 shows the add icon and any other kind shows the settings icon.
 * The icon's description is a localized string chosen by the same kind. Both are drawn through
 * ComposeCalls.call to material3's Icon.
 */
package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/** The icons of the private space header's buttons: INSTALLER (install apps there), SETTINGS (its settings). */
public final class IconContents implements Function2<Composer, Integer, Unit> {
    public static final IconContents INSTALLER = new IconContents(0);
    public static final IconContents SETTINGS = new IconContents(1);

    private final int kind;

    private IconContents(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the caller reports that nothing changed and the composer allows skipping, the group
        // is skipped and the icon drawn before stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any kind other than 0 falls to settings, for both the vector and the string below.
        ImageVector icon = kind == 0 ? AddKt.getAdd(Icons.Filled.INSTANCE) : SettingsKt.getSettings(Icons.Filled.INSTANCE);
        String description = StringResources_androidKt.stringResource(
                kind == 0 ? R.string.private_space_install_app : R.string.private_space_settings, composer, 0);
        ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", icon, description, null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
