/*
 * Composable content lambdas for the theme settings screen, where id picks one of three nested
 * bodies that share one theme-mode state and one preferences object. The default body is a
 * lazy-list item that shows its content only while the mode is not "follow_system". Its content,
 * id 1, crossfades on the mode string, and the crossfade content, id 0, receives that string as
 * its argument. Id 0 produces a list of colors keyed on the mode and shows a color picker bound to
 * either the wallpaper seed preference or the plain seed preference. Each callback is stored in
 * the composer's slots, so recompositions reuse it until its key changes.
 */
package com.android.launcher3;
import androidx.compose.animation.AnimatedVisibilityScope;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterExitTransitionKt;

public final class ThemeSettingsLambda implements Function3 {
    /**
     * 0 is the color picker body, 1 the crossfade body, and any other value the lazy-item body.
     */
    public final int id;
    public final LauncherPreferences2 settings;
    /**
     * Holds the theme mode string read by every branch.
     */
    public final MutableState state;

    /**
     * The argument order is state, preferences, id, which differs from the field order.
     */
    public ThemeSettingsLambda(MutableState stateHolder, LauncherPreferences2 launcherPreferences2, int i) {
        this.id = i;
        this.state = stateHolder;
        this.settings = launcherPreferences2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                String theme = (String) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(theme, "it");
                // Mark whether the theme argument changed since the last composition
                int i = intValue;
                // Only when the caller left the argument's change bits unset does the composer
                // compare the theme itself: 4 records changed, 2 unchanged.
                if ((intValue & 6) == 0) {
                    i |= composer.changed(theme) ? 4 : 2;
                }
                // Skipping needs the theme marked unchanged (bit 2) plus bit 16 from the caller's
                // flags, and a composer willing to skip; otherwise the body runs again.
                if ((i & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List emptyList = kotlin.collections.CollectionsKt.emptyList();
                    MutableState stateHolder = this.state;
                    String str = (String) stateHolder.getValue();
                    // Every startReplaceGroup here is matched by endReplaceGroup before the next
                    // group opens, keeping the slot table balanced across both branches.
                    composer.startReplaceGroup(1498296457);
                    boolean stateChanged = composer.changed(stateHolder);
                    Object rememberedLoader = composer.rememberedValue();
                    // The loader is rebuilt only when the state object itself changes or the slot
                    // is still empty, so one instance survives ordinary recompositions.
                    if (stateChanged || rememberedLoader == Composer.Companion.getEmpty()) {
                        rememberedLoader = new WallpaperColorLoader(stateHolder, null);
                        composer.updateRememberedValue(rememberedLoader);
                    }
                    Function2 producer = (Function2) rememberedLoader;
                    composer.endReplaceGroup();
                    // Starts with an empty list and restarts the producer whenever the current
                    // mode string changes, so the picker is empty until the producer supplies
                    // colors.
                    State produceState = SnapshotStateKt.produceState(emptyList, str, producer, composer, 6);
                    // Any mode other than "wallpaper" takes the else branch, including
                    // "follow_system" if it reaches here during a crossfade.
                    if (theme.equals("wallpaper")) {
                        composer.startReplaceGroup(-796565347);
                        Preference preference = this.settings.themeWallpaperColorSeed;
                        // Collecting the preference as State makes this body recompose when the
                        // stored seed changes.
                        State colorState = PackageObserverRegistry.collectAsState((MutablePreference) preference, composer);
                        List list = (List) produceState.getValue();
                        composer.startReplaceGroup(1498335441);
                        // The selection callback is keyed on the collected state, and the setter
                        // below on the preference instance, so each is recreated only when its own
                        // source changes.
                        boolean colorStateChanged = composer.changed(colorState);
                        Object rememberedSelection = composer.rememberedValue();
                        if (colorStateChanged || rememberedSelection == Composer.Companion.getEmpty()) {
                            rememberedSelection = new StateLambda(0, colorState);
                            composer.updateRememberedValue(rememberedSelection);
                        }
                        Function1 selectionCallback = (Function1) rememberedSelection;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1498338519);
                        boolean preferenceChanged = composer.changedInstance(preference);
                        Object rememberedSetter = composer.rememberedValue();
                        if (preferenceChanged || rememberedSetter == Composer.Companion.getEmpty()) {
                            rememberedSetter = new ValueLambda(preference, 0);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        Function1 setterCallback = (Function1) rememberedSetter;
                        composer.endReplaceGroup();
                        // The wallpaper picker passes false for its third argument, whereas the
                        // other branch passes true with different default flags.
                        ComposeUtils.colorPicker(list, null, false, selectionCallback, setterCallback, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-796015996);
                        // Same structure as the wallpaper branch, but bound to the non-wallpaper
                        // seed preference and with lambdas built in their mode 1.
                        Preference preference2 = this.settings.themeColorSeed;
                        State colorState2 = PackageObserverRegistry.collectAsState((MutablePreference) preference2, composer);
                        List list2 = (List) produceState.getValue();
                        composer.startReplaceGroup(1498353638);
                        boolean colorStateChanged2 = composer.changed(colorState2);
                        Object rememberedSelection2 = composer.rememberedValue();
                        if (colorStateChanged2 || rememberedSelection2 == Composer.Companion.getEmpty()) {
                            rememberedSelection2 = new StateLambda(1, colorState2);
                            composer.updateRememberedValue(rememberedSelection2);
                        }
                        Function1 selectionCallback2 = (Function1) rememberedSelection2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1498356364);
                        boolean preferenceChanged2 = composer.changedInstance(preference2);
                        Object rememberedSetter2 = composer.rememberedValue();
                        if (preferenceChanged2 || rememberedSetter2 == Composer.Companion.getEmpty()) {
                            rememberedSetter2 = new ValueLambda(preference2, 1);
                            composer.updateRememberedValue(rememberedSetter2);
                        }
                        Function1 setterCallback2 = (Function1) rememberedSetter2;
                        composer.endReplaceGroup();
                        ComposeUtils.colorPicker(list2, null, true, selectionCallback2, setterCallback2, composer, 384, 2);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                MutableState stateHolder2 = this.state;
                // The crossfade target is the current mode string, and each target is rendered by
                // a remembered id-0 lambda sharing this state and settings.
                CrossfadeKt.Crossfade((String) stateHolder2.getValue(), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1143571625, true, new ThemeSettingsLambda(stateHolder2, this.settings, 0), composer2, 0), composer2, 24576, 14);
                return Unit.INSTANCE;
            default:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skips only when the caller's flags show nothing changed and the composer allows
                // skipping.
                if ((intValue2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MutableState stateHolder3 = this.state;
                    // Visible for every mode except "follow_system", so switching to it animates
                    // the color options out.
                    boolean z = !Intrinsics.areEqual((String) stateHolder3.getValue(), "follow_system");
                    // Enter combines fade-in with vertical expansion, and the exit below mirrors
                    // it with fade-out and vertical shrink, so the section grows and collapses in
                    // place.
                    EnterTransition arrangement = ((EnterTransition) ComposeCalls.call(EnterExitTransitionKt.class, "fadeIn$default", null, 0f, 3, null)).plus((EnterTransition) ComposeCalls.call(EnterExitTransitionKt.class, "expandVertically$default", null, null, false, null, 15, null));
                    ExitTransition scaleSpec = ((ExitTransition) ComposeCalls.call(EnterExitTransitionKt.class, "fadeOut$default", null, 0f, 3, null)).plus((ExitTransition) ComposeCalls.call(EnterExitTransitionKt.class, "shrinkVertically$default", null, null, false, null, 15, null));
                    int i2 = 0 & 1;
                    // The visible content is a remembered id-1 lambda, which chains this item to
                    // the crossfade and then to the picker body.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(z, null, arrangement, scaleSpec, null, (Function3) ComposableLambdaKt.rememberComposableLambda(271001173, true, new ThemeSettingsLambda(stateHolder3, this.settings, 1), composer3, 0), composer3, 200064, 18);
                }
                return Unit.INSTANCE;
        }
    }
}
