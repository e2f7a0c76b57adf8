/*
 * Supplies composable bodies chosen by caseIndex around a wrapped content lambda. Case 0 reads
 * LauncherPreferences2 from CompositionLocals.surfaceBorder, collects the dynamic-color and
 * blackout flags, and themes the content using the system dark mode. It then picks a bar color and
 * runs a remembered ObserverEffect. Case 1 themes the content with all three flags forced to true
 * and runs a remembered ClickWrapper effect, and any other index just invokes the content.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final int caseIndex;
    public final ComposableLambda content;

    public ThemedContentLambda(ComposableLambda wrapper, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = wrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // The content is skipped only when the change bits say it is unchanged and the
                // composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The value comes from the nearest ThemedSurface provider, or from
                    // surfaceBorder's ValueFactory default when there is none; either way the cast
                    // needs a LauncherPreferences2.
                    LauncherPreferences2 settingsRepository = (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
                    ProducedState collectAsState = FontHelper.collectAsState(settingsRepository.dynamicColorEnabled, composer);
                    ProducedState collectAsState2 = FontHelper.collectAsState(settingsRepository.blackoutDarkMode, composer);
                    // Dark mode follows the system here, not a stored preference.
                    boolean darkMode = ThemeStateHolder.isDarkModeComposable(composer);
                    ComposeUtils.provideTheme((Boolean) collectAsState.getValue(), darkMode, (Boolean) collectAsState2.getValue(), this.content, composer, 0);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    composer.startReplaceableGroup(1621142519);
                    long j;
                    // With gesture navigation the fixed darkColor is used; otherwise the color is
                    // a copy of the scheme's surface color with 0.72f as its first component.
                    if (NavigationHelper.isGestureNavigationEnabled(context)) {
                        j = ColorHelper.darkColor;
                    } else {
                        j = ColorHelper.copy(((ThemeColors) composer.consume(ColorLocals.LocalColorScheme)).surface, 0.72f, 0.0f, 0.0f, 0.0f, 14);
                    }
                    composer.endReplaceableGroup();
                    ObserverHolder remember = RememberHelper.remember(composer);
                    // z is the inverse of dark mode, so it is true in light mode.
                    boolean z = !ThemeStateHolder.isDarkModeComposable(composer);
                    composer.startReplaceableGroup(1621152481);
                    // The effect object is rebuilt whenever the holder, the light flag or the
                    // color changes; otherwise the remembered one is reused, so the effect
                    // receives the same action instance.
                    boolean changed = composer.changed(remember) | composer.changed(z) | composer.changed(j);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ObserverEffect(remember, z, j);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    EffectHelper.runEffect(action, composer);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Theming here ignores the stored preferences and passes true for all three
                    // flags.
                    ComposeUtils.provideTheme(true, true, true, this.content, composer2, 438);
                    ObserverHolder remember2 = RememberHelper.remember(composer2);
                    composer2.startReplaceableGroup(630853727);
                    boolean changed2 = composer2.changed(remember2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The ClickWrapper depends only on the holder, so only a change there replaces
                    // it.
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ClickWrapper(19, remember2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer2.endReplaceableGroup();
                    EffectHelper.runEffect(action2, composer2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Passing 0 as the changed flags leaves the content to do its own change
                    // checks.
                    Integer changedFlags = 0;
                    this.content.invoke(composer3, changedFlags);
                }
                return Unit.INSTANCE;
        }
    }
}
