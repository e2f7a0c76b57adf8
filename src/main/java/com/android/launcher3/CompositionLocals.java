package com.android.launcher3;

import java.util.HashSet;

import projekt.launcher.App;

public abstract class CompositionLocals {
    public static final LocalDefaults primaryBrush;
    public static final LocalDefaults secondaryBrush;
    public static final NullableResultFactory outlineBorder;
    public static final NullableResultFactory surfaceBorder;

    static {
        TaggedDispatcher taggedDispatcher = TaggedDispatcher.modeEighteen;
        primaryBrush = new LocalDefaults(new ValueFactory(10), taggedDispatcher);
        secondaryBrush = new LocalDefaults(new ValueFactory(11), taggedDispatcher);
        outlineBorder = new NullableResultFactory(new ValueFactory(12));
        surfaceBorder = new NullableResultFactory(new ValueFactory(13));
    }

    /**
     * Supplies the settings repository through surfaceBorder to the given content, which runs
     * inside that scope.
     */
    public static final void ThemedSurface(ComposableLambdaWrapper composableLambdaWrapper, UiComposer composer, int i) {
        composer.startRestartGroup(-1201780062);
        int flags;
        // The caller passed no change state for the content, so check it here: 4 means changed, 2
        // means unchanged.
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(composableLambdaWrapper) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((flags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(518959356);
            Object rememberedValue = composer.rememberedValue();
            // The repository is fetched only on first composition and then reused on every
            // recomposition.
            if (rememberedValue == SmallCapacityHolder.SMALL_CAPACITY) {
                HashSet hashSet = App.pendingPackages;
                rememberedValue = LauncherHelper.getSettingsRepository();
                composer.updateRememberedValue(rememberedValue);
            }
            LauncherPreferences2 settingsRepository = (LauncherPreferences2) rememberedValue;
            composer.endGroup(false);
            // Shifting by three moves the content's change bits into the slot the provide call
            // reads for its second argument.
            ComposeUtils.provide(surfaceBorder.create(settingsRepository), composableLambdaWrapper, composer, ((flags << 3) & 112) | 8);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime recompose just this function later, using the original flags.
            endRestartGroup.block = new ScopeUpdater(composableLambdaWrapper, i, 0);
        }
    }
}
