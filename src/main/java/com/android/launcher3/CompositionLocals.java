/*
 * Declares composition locals shared by the Compose UI, all built in the static initializer, and a
 * composable that hands the LauncherPreferences2 object to its content through surfaceBorder.
 * primaryBrush and secondaryBrush are dynamic locals, while outlineBorder and surfaceBorder are
 * static ones; each takes its default from a ValueFactory with its own index. ThemedSurface
 * remembers the preferences object once per call site, provides it, and registers itself to
 * restart when its scope is invalidated.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import projekt.launcher.App;
import projekt.launcher.R;

public abstract class CompositionLocals {
    public static final DynamicProvidableCompositionLocal primaryBrush;
    public static final DynamicProvidableCompositionLocal secondaryBrush;
    public static final StaticProvidableCompositionLocal outlineBorder;
    public static final StaticProvidableCompositionLocal surfaceBorder;
    /**
     * The weather location dialog's title (SettingsScreenLambda's at-a-glance page): a static
     * content lambda, so a fixed text, the "Weather location" row's title.
     */
    public static final Function2<Composer, Integer, Unit> DEFAULT = (composer, changed) -> {
        PermissionRationaleDialog.text(StringResources_androidKt.stringResource(R.string.weather_provider_owm_title, composer, 0), composer);
        return Unit.INSTANCE;
    };
    /**
     * Whether the switches under it are locked (a pro feature; ComposableUtils.renderSwitch opens
     * PreferenceDialogs.showDialog instead of toggling): nothing provides it for the ordinary
     * settings, so it is false there.
     */
    public static final ProvidableCompositionLocal LocalIsLocked;

    static {
        // Structural equality means a newly provided value that is equal by equals() to the old
        // one does not invalidate readers; the two dynamic locals and LocalIsLocked share this
        // policy.
        SnapshotMutationPolicy taggedDispatcher = SnapshotStateKt.structuralEqualityPolicy();
        primaryBrush = new DynamicProvidableCompositionLocal(taggedDispatcher, new ValueFactory(10));
        secondaryBrush = new DynamicProvidableCompositionLocal(taggedDispatcher, new ValueFactory(11));
        // Static locals do not track individual reads, so providing a different value recomposes
        // the whole provided subtree.
        outlineBorder = new StaticProvidableCompositionLocal(new ValueFactory(12));
        surfaceBorder = new StaticProvidableCompositionLocal(new ValueFactory(13));
        LocalIsLocked = CompositionLocalKt.compositionLocalOf(taggedDispatcher, () -> Boolean.FALSE);
    }

    /**
     * The int argument carries Compose change flags for the content lambda, and the method must
     * run inside a composition.
     */
    public static final void ThemedSurface(ComposableLambda composableLambdaWrapper, Composer composer, int i) {
        composer.startRestartGroup(-1201780062);
        int flags;
        // When the caller left the content's change bits empty, they are worked out here: 4 if the
        // lambda instance changed, 2 if not, so i = 0 with the same lambda gives flags = 2.
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(composableLambdaWrapper) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Skipping happens only when the content is known unchanged (low bits equal 2) and the
        // composer allows it.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(518959356);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot holds Empty, so the preferences are fetched once and
            // stored; later recompositions reuse the stored object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                HashSet hashSet = App.pendingPackages;
                rememberedValue = LauncherHelper.getLauncherPreferences2();
                composer.updateRememberedValue(rememberedValue);
            }
            LauncherPreferences2 settingsRepository = (LauncherPreferences2) rememberedValue;
            composer.endReplaceableGroup();
            // The content's change bits are shifted into the slot of CompositionLocalProvider's
            // content argument; flags = 2 gives (16 & 112) | 8 = 24.
            CompositionLocalKt.CompositionLocalProvider(surfaceBorder.provides(settingsRepository), (Function2) composableLambdaWrapper, composer, ((flags << 3) & 112) | 8);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is built from the original content and the caller's i, not the
            // recomputed flags.
            endRestartGroup.updateScope(new ScopeUpdater(composableLambdaWrapper, i, 0));
        }
    }
}
