/*
 * Runs one of several composable bodies from a single invoke(composer, changed-flags) call, chosen
 * by lambdaId. Cases 0, 7 and 8 each return early, and every other id falls through to the theme
 * code after the switch. Each body first applies the same skip test on the changed flags. The two
 * captured fields are read once into locals and are cast to a different type in each branch. The
 * constructor takes captured1, the id and captured2 in that order.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Holds the bodies of several composable lambdas; {@link #lambdaId} selects the one to run.
 * The one created (ComposeUtils.runComposable, lambdaId -1) is the default lambda, the app's
 * colour-scheme wrapper: MaterialTheme with the ColorScheme in captured1, or, when that is null,
 * the one resolved from the theme state (the built-in dark or light scheme while none is known),
 * around the content in captured2. Lambda 0 is the licence dialog's text (BufferRoutes.bufferRoute
 * creates it: captured1 the padding, captured2 the Library). Lambda 8 is the backup page's floating
 * button (SpecUtils.specRoute): shown while at least one backup option is on. Lambda 7 runs the
 * scoped content in captured1 with the scope in captured2 (the top bar's actions row; ScopedContent,
 * the name ComposeLambdaWrapper2 gives it, hands on to it). Lambdas 1 to 6 and 9, which nothing
 * creates, stand in ComposableLambdaImpl3LeftOut.
 */
public final class ComposableLambdaImpl3 implements Function2 {
    /**
     * Picks the branch in invoke. Any value other than 0, 7 or 8, including -1, runs the
     * colour-scheme code after the switch.
     */
    public final int lambdaId;
    /**
     * Its type depends on lambdaId: PaddingValues for 0, a Function3 for 7, a MutableState for 8,
     * and a ColorScheme or null for the default branch.
     */
    public final Object captured1;
    /**
     * Its type depends on lambdaId: a Library for 0, the scope argument for 7, an
     * ActivityResultLauncher for 8, and the theme content Function2 for the default branch.
     */
    public final Object captured2;

    public ComposableLambdaImpl3(final Object captured1, final int lambdaId, final Object captured2) {
        this.lambdaId = lambdaId;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * The first argument is the Composer and the second is the changed bitmask as a Number. Every
     * path returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        final Object captured2 = this.captured2;
        // The local named captured3 holds captured1, not a third value.
        final Object captured3 = this.captured1;
        switch (this.lambdaId) {
            case 0: {
                final Composer composer11 = (Composer) o;
                // When the low two bits equal 2, no input changed; if the composer also allows
                // skipping, the group is skipped and the last output kept. For example, flags 6
                // give 6 & 3 = 2, which may skip, while flags 1 always recompose.
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer11.getSkipping()) {
                    composer11.skipCurrentGroup();
                    return instance;
                }
                final Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, (PaddingValues) captured3);
                final MeasurePolicy layoutUpdater = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer11, 0);
                // The key hash and composition locals are read before startReusableNode, so they
                // describe the enclosing position.
                final int compoundKeyHash = composer11.getCompoundKeyHash();
                final CompositionLocalMap compositionLocals = composer11.getCurrentCompositionLocalMap();
                final Modifier combineModifiers2 = ComposedModifierKt.materializeModifier(composer11, paddedModifier);
                final Function0 default_MODE = ModelDefaults.DEFAULT_MODE;
                // Creates a node on first insertion and reuses the existing one otherwise. This
                // must be paired with the endNode call after the text.
                composer11.startReusableNode();
                if (composer11.getInserting()) {
                    composer11.createNode(default_MODE);
                }
                else {
                    composer11.useNode();
                }
                ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer11, layoutUpdater, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer11, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                final Function2 mode_FOURTH = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only when inserting or when it differs from
                // the hash remembered in this slot, so an unchanged hash does no work.
                if (composer11.getInserting() || !Intrinsics.areEqual(composer11.rememberedValue(), compoundKeyHash)) {
                    composer11.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                    composer11.apply(Integer.valueOf(compoundKeyHash), mode_FOURTH);
                }
                // The measure policy, locals and modifier must all be set on the node before its
                // child text is emitted.
                ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer11, combineModifiers2, ComposeUiNode.Companion.getSetModifier());
                String s = null;
                // Only the first licence is used. An empty licence list, or a null licence
                // content, leaves s null, and an empty string is shown.
                final License license = (License) CollectionsKt.firstOrNull(((Library) captured2).licenses);
                if (license != null) {
                    final String licenseContent = license.licenseContent;
                    if (licenseContent != null) {
                        // Turns each newline into a "<br />" tag, so "A\nB" becomes "A<br />B".
                        s = StringsKt.replace(licenseContent, "\n", "<br />", false);
                    }
                }
                // Passes the surface colour of the current colour scheme, read through the
                // composition local, as a long.
                BufferedSource.textAndroidView(s == null ? "" : s, null, (long) ComposeCalls.callOn(composer11.consume(ColorSchemeKt.getLocalColorScheme()), "getSurface-0d7_KjU"), composer11, 0);
                composer11.endNode();
                return instance;
            }
            case 7: {
                final Composer composer4 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer4.getSkipping()) {
                    composer4.skipCurrentGroup();
                } else {
                    // Calls the captured Function3 with captured2 as its argument, this composer,
                    // and changed flags 0.
                    final Integer integer = 0;
                    ((Function3) captured3).invoke(captured2, composer4, integer);
                }
                return instance;
            }
            case 8: {
                final Composer composer3 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer3.getSkipping()) {
                    composer3.skipCurrentGroup();
                } else {
                    // Reading the state inside composition subscribes to it, so toggling any of
                    // the three backup flags recomposes this lambda and changes visibility.
                    final State state = (MutableState) captured3;
                    // The button fades and scales in, then scales and fades out. Its content is a
                    // remembered composable lambda that holds the activity result launcher.
                    AnimatedVisibilityKt.AnimatedVisibility(
                            ((SettingsBackupState) state.getValue()).backupWallpaper
                                    || ((SettingsBackupState) state.getValue()).backupSettings
                                    || ((SettingsBackupState) state.getValue()).backupHomeScreen,
                            null,
                            ((EnterTransition) ComposeCalls.call(EnterExitTransitionKt.class, "fadeIn$default", null, 0f, 3, null)).plus((EnterTransition) ComposeCalls.call(EnterExitTransitionKt.class, "scaleIn-L8ZKh-E$default", null, 0.0F, 0L, 7, null)),
                            ((ExitTransition) ComposeCalls.call(EnterExitTransitionKt.class, "scaleOut-L8ZKh-E$default", null, 0.0F, 0L, 7, null)).plus((ExitTransition) ComposeCalls.call(EnterExitTransitionKt.class, "fadeOut$default", null, 0f, 3, null)),
                            null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(89524272, true, new ComposeLambdaWrapper2(6, (androidx.activity.result.ActivityResultLauncher) captured2), composer3, 0),
                            composer3, 200064, 18);
                }
                return instance;
            }
        }
        // Reached for every lambdaId not handled in the switch.
        final Composer composer = (Composer) o;
        if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // The outer and inner replaceable groups keep the slot table consistent whether a
            // scheme was captured or is resolved here.
            composer.startReplaceableGroup(1103034026);
            androidx.compose.material3.ColorScheme dark_COLOR_SCHEME;
            if ((dark_COLOR_SCHEME = (androidx.compose.material3.ColorScheme) captured3) == null) {
                final ArrayList themeListeners = ThemeStateHolder.listeners;
                composer.startReplaceableGroup(-1144253406);
                // Collects the theme state flow as Compose state with an initial value of null, so
                // the first frame sees no theme colours.
                final State stateOf = SnapshotStateKt.collectAsState(ThemeStateHolder.themeStateFlow, null, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
                final boolean isDarkModeComposable = ThemeStateHolder.isDarkModeComposable(composer);
                final ThemeColors elevationConfig = (ThemeColors) stateOf.getValue();
                composer.startReplaceableGroup(199415316);
                androidx.compose.material3.ColorScheme resolve;
                // Resolves to null while the theme state has no value yet, which sends control to
                // the built-in fallback below.
                if (elevationConfig == null) {
                    resolve = null;
                }
                else {
                    resolve = elevationConfig.resolve(isDarkModeComposable);
                }
                composer.endReplaceableGroup();
                dark_COLOR_SCHEME = resolve;
                // Reads dark mode again to choose between the built-in dark and light schemes when
                // no theme colours resolve.
                if (resolve == null) {
                    if (ThemeStateHolder.isDarkModeComposable(composer)) {
                        dark_COLOR_SCHEME = (androidx.compose.material3.ColorScheme) ComposeCalls.call(androidx.compose.material3.ColorSchemeKt.class,
                                "darkColorScheme-C-Xl9yA$default", 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1, null);
                    }
                    else {
                        dark_COLOR_SCHEME = (androidx.compose.material3.ColorScheme) ComposeCalls.call(androidx.compose.material3.ColorSchemeKt.class,
                                "lightColorScheme-C-Xl9yA$default", 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1, null);
                    }
                }
                composer.endReplaceableGroup();
            }
            // Closes the outer group on both paths before the theme is applied.
            composer.endReplaceableGroup();
            // The theme: this colour scheme, the default shapes and typography (mask 6).
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(dark_COLOR_SCHEME, null, null, (kotlin.jvm.functions.Function2) captured2, composer, 0, 6);
        }
        // The same Unit is returned whether the group was skipped or composed.
        return instance;
    }
}
