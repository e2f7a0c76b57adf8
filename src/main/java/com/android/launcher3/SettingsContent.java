package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import projekt.launcher.activities.SettingsActivity;

/**
 * The content SettingsActivity sets. It remembers one settings navigator for the activity, opens
 * the integrations page (CONFIG_INTEGRATION) or the smartspace page once when asked, and shows the
 * settings screens, starting at the home page, in the settings surface.
 */
public final class SettingsContent implements Function2 {
    public final boolean configIntegration;
    public final boolean launchSmartspaceSettings;
    public final SettingsActivity activity;
    public final boolean firstRun;

    public SettingsContent(boolean configIntegration, boolean launchSmartspaceSettings, SettingsActivity activity, boolean firstRun) {
        this.configIntegration = configIntegration;
        this.launchSmartspaceSettings = launchSmartspaceSettings;
        this.activity = activity;
        this.firstRun = firstRun;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(-1848617023);
        Object navigator = composer.rememberedValue();
        if (navigator == Composer.Companion.getEmpty()) {
            navigator = new ContextCaptureKey("home");
            composer.updateRememberedValue(navigator);
        }
        composer.endReplaceableGroup();
        ContextCaptureKey settingsNavigator = (ContextCaptureKey) navigator;
        // Keyed on Unit, so the requested page is opened once, not on every recomposition.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new FeatureFlagsInitializer(this.configIntegration, settingsNavigator, this.launchSmartspaceSettings, null), composer, 6);
        CompositionLocals.ThemedSurface(ComposableLambdaKt.rememberComposableLambda(-1210345537, true, new HomeSettingsCombiner(this.activity, settingsNavigator, this.firstRun), composer, 54), composer, 6);
        return Unit.INSTANCE;
    }
}
