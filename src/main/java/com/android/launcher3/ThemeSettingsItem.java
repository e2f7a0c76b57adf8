package com.android.launcher3;

import kotlin.collections.MapsKt;

import java.util.Map;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * Concrete implementation of {@link ComposableLambda} for rendering theme settings
 * within the Launcher UI.
 *
 * This implementation is responsible for displaying various theme-related settings,
 * such as dark mode, blackout dark mode, and transparent background preferences.
 * It leverages the {@link LauncherPreferences2} state holder to manage these settings.
 */
public final class ThemeSettingsItem implements Function3 {
    public final int actionId;
    public final LauncherPreferences2 stateHolder;
    public final ContextCaptureKey navigator;

    /**
     * Constructs a new ThemeSettingsItem.
     * @param stateHolder The preference state holder for theme settings.
     * @param navigator Passed on to each rendered preference item.
     * @param actionId Selects which setting is rendered.
     */
    public ThemeSettingsItem(LauncherPreferences2 stateHolder, ContextCaptureKey navigator, int actionId) {
        this.actionId = actionId;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        final Unit unit = Unit.INSTANCE;
        final ContextCaptureKey localNavigator = this.navigator;
        final LauncherPreferences2 localStateHolder = this.stateHolder;
        // actionId 0 renders dark mode and 1 renders blackout mode. Every other value renders the
        // transparent background switch.
        switch (actionId) {
            case 0: {
                final LazyItemScope item = (LazyItemScope) arg1;
                final Composer composer = (Composer) arg2;
                final int i = ((Number) arg3).intValue();
                {

                    // arg1 must be a non-null LazyItemScope; null throws before anything renders.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Skips only when bit 16 is set, bit 1 is clear and the composer allows
                    // skipping. So i=16 may skip, but i=17 or i=0 always renders.
                    if ((i & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        final String title = StringResources_androidKt.stringResource(R.string.dark_mode, composer, 0);

                        // Define available dark mode options; 'Follow System' is dropped below when it is not enabled.
                        final Map options = MapsKt.mutableMapOf(
                                new Pair("follow_system", new BasicLabel(StringResources_androidKt.stringResource(R.string.follow_system, composer, 0))),
                                new Pair("dark", new BasicLabel(StringResources_androidKt.stringResource(R.string.icon_badging_desc_on, composer, 0))),
                                new Pair("light", new BasicLabel(StringResources_androidKt.stringResource(R.string.icon_badging_desc_off, composer, 0)))
                        );

                        // With the flag off, only "dark" and "light" are offered. A stored
                        // "follow_system" value then has no matching entry.
                        if (!ThemeFlags.followSystemDark) {
                            options.remove("follow_system");
                        }

                        // Render the list preference item for selecting dark mode preference.
                        PreferenceItems.render(new ListPreferenceItem(localStateHolder.darkMode, title, "%s", false, false, false, null, options, 248), localNavigator, null, composer, 384);
                    }
                }
                return unit;
            }
            case 1: {
                final LazyItemScope item = (LazyItemScope) arg1;
                final Composer it = (Composer) arg2;
                final int i = ((Number) arg3).intValue();
                {

                    // Same guard and skip rule as case 0.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((i & 17) == 16 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        final String title = StringResources_androidKt.stringResource(R.string.blackout_mode_title, it, 0);
                        final String summary = StringResources_androidKt.stringResource(R.string.blackout_mode_summary, it, 0);

                        // Render the switch item for toggling blackout dark mode.
                        PreferenceItems.render(new SwitchItem(localStateHolder.blackoutDarkMode, title, summary, false, false, false, null, 248), localNavigator, null, it, 384);
                    }
                }
                return unit;
            }
            default: {
                final LazyItemScope item = (LazyItemScope) arg1;
                final Composer it = (Composer) arg2;
                final int i = ((Number) arg3).intValue();
                {

                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((i & 17) == 16 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        // This switch passes a null summary, unlike the blackout switch.
                        final String title = StringResources_androidKt.stringResource(R.string.transparent_bg, it, 0);

                        // Render the switch item for toggling transparent background.
                        PreferenceItems.render(new SwitchItem(localStateHolder.transparentBackground, title, null, false, false, false, null, 252), localNavigator, null, it, 384);
                    }
                }
                return unit;
            }
        }
    }
}
