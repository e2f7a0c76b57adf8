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
 * ComposableLambdaImpl3's lambdas 1 to 6 and 9, moved out verbatim so that its default lambda (the
 * colour-scheme wrapper, lambdaId -1, which ComposeUtils creates), lambda 0 (the licence dialog's
 * text, which BufferRoutes creates), lambda 7 (the top bar's scoped content, which ScopedContent
 * hands on to) and lambda 8 (the backup page's floating button, which SpecUtils.specRoute creates)
 * build. Nothing creates them,
 * and they name pieces that stand in no file: the colour rows' composables
 * PackageWaitKt.renderWaiting / DragUtils.drawContent(int, long, Composer, Function1, Modifier,
 * boolean), the TextButton label DefaultKeys.DEFAULT, ModifierFactory.create, and lambda 5's
 * button content ComposableLambdas.defaultHolder (left out: its body LambdaRef.lambdaInstance
 * stands nowhere). Stays on the left-out list.
 */
public final class ComposableLambdaImpl3LeftOut implements Function2 {
    public final int lambdaId;
    public final Object captured1;
    public final Object captured2;

    /**
     * captured1 and captured2 are stored unchecked; each branch casts them to the type its
     * lambdaId expects, so a mismatched pair fails with ClassCastException on first use.
     */
    public ComposableLambdaImpl3LeftOut(final Object captured1, final int lambdaId, final Object captured2) {
        this.lambdaId = lambdaId;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Object small_CAPACITY = Composer.Companion.getEmpty();
        final Unit instance = Unit.INSTANCE;
        final Object captured2 = this.captured2;
        final Object captured3 = this.captured1;
        switch (this.lambdaId) {
            case 9: {
                final Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipCurrentGroup();
                } else {
                    composer2.startReplaceableGroup(802671230);
                    final List list = (List) captured3;
                    final boolean listChanged = composer2.changed(list);
                    final Context context = (Context) captured2;
                    final boolean anyChanged = listChanged | composer2.changed(context);
                    Object rememberedValue = composer2.rememberedValue();
                    // The remembered value is recomputed when either captured input changed or
                    // nothing was stored yet; the SMALL_CAPACITY sentinel marks an empty slot, so
                    // comparing by identity is required.
                    if (anyChanged || rememberedValue == small_CAPACITY) {
                        rememberedValue = new DispatchLambda(list, 15, context);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    final Function1 content = (Function1) rememberedValue;
                    composer2.endReplaceableGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) content, composer2, 0, 255);
                }
                return instance;
            }
            case 6: {
                final Composer composer5 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer5.getSkipping()) {
                    composer5.skipCurrentGroup();
                } else {
                    composer5.startReplaceableGroup(294883854);
                    final ResourceSpec resourceSpec = (ResourceSpec) captured3;
                    final boolean specChanged = composer5.changedInstance(resourceSpec);
                    Object rememberedValue2 = composer5.rememberedValue();
                    // changedInstance compares by identity, so a new but equal spec still rebuilds
                    // the list content.
                    if (specChanged || rememberedValue2 == small_CAPACITY) {
                        rememberedValue2 = new DispatchLambda(resourceSpec, 9, (androidx.compose.runtime.snapshots.SnapshotStateList) captured2);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    final Function1 content = (Function1) rememberedValue2;
                    composer5.endReplaceableGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) content, composer5, 0, 255);
                }
                return instance;
            }
            case 5: {
                final Composer composer6 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer6.getSkipping()) {
                    composer6.skipCurrentGroup();
                } else {
                    final SessionStatsExporter sessionStatsExporter = (SessionStatsExporter) captured3;
                    // The export button is shown only while the exporter is not enabled and a
                    // request is pending; in any other state nothing is emitted.
                    if (!(Boolean) sessionStatsExporter.enabledFlag.getValue() && (Boolean) sessionStatsExporter.pendingFlag.getValue()) {
                        composer6.startReplaceableGroup(351256515);
                        final boolean exporterChanged = composer6.changed(sessionStatsExporter);
                        final Context context2 = (Context) captured2;
                        final boolean anyChanged = exporterChanged | composer6.changed(context2);
                        Object rememberedValue3 = composer6.rememberedValue();
                        // The action is rebuilt when the exporter or the context changes, so it
                        // never runs against a stale context.
                        if (anyChanged || rememberedValue3 == small_CAPACITY) {
                            rememberedValue3 = new DispatchTask(sessionStatsExporter, 10, context2);
                            composer6.updateRememberedValue(rememberedValue3);
                        }
                        final Function0 action = (Function0) rememberedValue3;
                        composer6.endReplaceableGroup();
                        ComposeCalls.call(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", action, null, null, 0L, 0L, null, null, ComposableLambdas.defaultHolder, composer6, 12582912, 126);
                    }
                }
                return instance;
            }
            case 4: {
                final Composer composer7 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer7.getSkipping()) {
                    composer7.skipCurrentGroup();
                } else {
                    ComposeCalls.call(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", ComposableLambdaKt.rememberComposableLambda(1962125721, true, new TextLambda(3, (String) captured3), composer7, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(-906445737, true, new IconButtonLambda((Function0) captured2, 3), composer7, 0), null,
                            0.0F, null, null, null, composer7, 390, 250);
                }
                return instance;
            }
            case 3: {
                final Composer composer8 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer8.getSkipping()) {
                    composer8.skipCurrentGroup();
                }
                else {
                    composer8.startReplaceableGroup(654088749);
                    final Function0 action = (Function0) captured3;
                    final boolean actionChanged = composer8.changedInstance(action);
                    final Function0 action2 = (Function0) captured2;
                    final boolean anyChanged = actionChanged | composer8.changedInstance(action2);
                    Object rememberedValue4 = composer8.rememberedValue();
                    // Both actions are compared by identity, and the combined action is rebuilt if
                    // either one changes.
                    if (anyChanged || rememberedValue4 == small_CAPACITY) {
                        rememberedValue4 = new DispatchTask(action, 4, action2);
                        composer8.updateRememberedValue(rememberedValue4);
                    }
                    final Function0 combinedAction = (Function0) rememberedValue4;
                    composer8.endReplaceableGroup();
                    ButtonKt.TextButton(combinedAction, null, false, null, null, null, null, null, null, (Function3) DefaultKeys.DEFAULT, composer8, 805306368, 510);
                }
                return instance;
            }
            case 2: {
                final Composer composer9 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer9.getSkipping()) {
                    composer9.skipCurrentGroup();
                } else {
                    final Modifier create = ModifierFactory.create();
                    composer9.startReplaceableGroup(-391141066);
                    final Function1 function1 = (Function1) captured3;
                    final boolean functionChanged = composer9.changedInstance(function1);
                    Object rememberedValue5 = composer9.rememberedValue();
                    // The button action wraps function1 and is rebuilt only when a different
                    // function instance is passed.
                    if (functionChanged || rememberedValue5 == small_CAPACITY) {
                        rememberedValue5 = new RationaleLambda(6, function1);
                        composer9.updateRememberedValue(rememberedValue5);
                    }
                    final Function0 action = (Function0) rememberedValue5;
                    composer9.endReplaceableGroup();
                    ComposeCalls.call(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", action, create, null, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(248467444, true, new TextLambda(0, (String) captured2), composer9, 0), composer9, 12582912, 124);
                }
                return instance;
            }
            case 1: {
                final Composer composer10 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer10.getSkipping()) {
                    composer10.skipCurrentGroup();
                }
                else {
                    final Modifier start = Modifier.Companion;
                    final MeasurePolicy layoutUpdater = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer10, 0);
                    final int compoundKeyHash = composer10.getCompoundKeyHash();
                    final CompositionLocalMap compositionLocals = composer10.getCurrentCompositionLocalMap();
                    final Modifier combineModifiers = ComposedModifierKt.materializeModifier(composer10, start);
                    final Function0 default_MODE = ModelDefaults.DEFAULT_MODE;
                    composer10.startReusableNode();
                    // A fresh group takes the default providers, while an existing one is reused;
                    // calling the wrong branch would desynchronise the slot table on
                    // recomposition.
                    if (composer10.getInserting()) {
                        composer10.createNode(default_MODE);
                    }
                    else {
                        composer10.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer10, layoutUpdater, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer10, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    final Function2 mode_FOURTH = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written only when inserting or when the stored
                    // value differs, so an unchanged hash causes no extra slot write on
                    // recomposition.
                    if (composer10.getInserting() || !Intrinsics.areEqual(composer10.rememberedValue(), compoundKeyHash)) {
                        composer10.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                        composer10.apply(Integer.valueOf(compoundKeyHash), mode_FOURTH);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer10, combineModifiers, ComposeUiNode.Companion.getSetModifier());
                    final Modifier sizedModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", start, 240);
                    final MutableState stateHolder = (MutableState) captured2;
                    final long color = (long) ComposeCalls.callOn(stateHolder.getValue(), "unbox-impl");
                    final ColorPickerPreference preference = (ColorPickerPreference) captured3;
                    final boolean allowAlpha = preference.allowAlpha;
                    composer10.startReplaceableGroup(-1151928740);
                    Object rememberedValue6 = composer10.rememberedValue();
                    // These lambdas depend only on stateHolder, created once per composition and
                    // never refreshed, so a new stateHolder for the same slot keeps the first
                    // lambda.
                    if (rememberedValue6 == small_CAPACITY) {
                        rememberedValue6 = new ColorLambda(stateHolder, 0);
                        composer10.updateRememberedValue(rememberedValue6);
                    }
                    final Function1 function3 = (Function1) rememberedValue6;
                    composer10.endReplaceableGroup();
                    PackageWaitKt.renderWaiting(3078, color, composer10, function3, sizedModifier, allowAlpha);
                    final Modifier paddedModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", start, 0.0F, 24, 0.0F, 0.0F, 13, null);
                    // The colour is read again after the first child so the second child sees any
                    // value written meanwhile.
                    final long color2 = (long) ComposeCalls.callOn(stateHolder.getValue(), "unbox-impl");
                    composer10.startReplaceableGroup(-1151921124);
                    Object rememberedValue7 = composer10.rememberedValue();
                    if (rememberedValue7 == small_CAPACITY) {
                        rememberedValue7 = new ColorLambda(stateHolder, 1);
                        composer10.updateRememberedValue(rememberedValue7);
                    }
                    final Function1 function4 = (Function1) rememberedValue7;
                    composer10.endReplaceableGroup();
                    DragUtils.drawContent(390, color2, composer10, function4, paddedModifier, preference.allowAlpha);
                    // Closes the node group opened by startDefaults; passing true marks it as a
                    // node group, and it must come after both children so they stay nested inside
                    // it.
                    composer10.endNode();
                }
                return instance;
            }
        }
        return instance;
    }
}
