package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.FsyenhgwXho7i6u2a;
import androidx.compose.ui.focus.UPvKxtElJsYWfWLV6enzF;
import androidx.compose.ui.focus.aOD0ByKeERwlKrOsU;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Holds one of two composable bodies; each constructor fixes kind (0 or 1), which selects the
 * branch in combine and how value and extra are cast.
 */
public final class ComposeContentLambda implements Combiner {
    public final int kind;
    public final Function1 content;
    public final Object value;
    public final boolean flag;
    public final Object extra;

    /**
     * Kind 0: value must be an Action and extra a MutableState, or combine fails its casts.
     */
    public ComposeContentLambda(Function1 function1, Function0 action, boolean flag, MutableState stateHolder) {
        this.kind = 0;
        this.content = function1;
        this.value = action;
        this.flag = flag;
        this.extra = stateHolder;
    }

    /**
     * Kind 1: value must be the field text and extra the label, both Strings.
     */
    public ComposeContentLambda(boolean flag, String text, Function1 function1, String label) {
        this.kind = 1;
        this.flag = flag;
        this.value = text;
        this.content = function1;
        this.extra = label;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip only when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(1651797671);
                    Function1 function1 = this.content;
                    boolean changed = composer.changedInstance(function1) | composer.changedInstance((Function0) this.value);
                    Object rememberedValue = composer.rememberedValue();
                    // Builds a new action only when content or action is a different instance, or
                    // when the slot still holds the SMALL_CAPACITY marker (nothing stored yet).
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DelayedAction2(function1, (Function0) this.value, (MutableState) this.extra, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    IconButtonRenderer.render(action, null, !this.flag, null, null, null, null, null, null, TextStyles.captionStyle, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so only the second constructor reaches this
            // branch.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    boolean flag = this.flag;
                    String label = (String) this.extra;
                    // Editable field when the flag is set, plain text otherwise
                    if (flag) {
                        composer2.startReplaceableGroup(683928297);
                        aOD0ByKeERwlKrOsU focusManager = (aOD0ByKeERwlKrOsU) composer2.consume(LocalProviders.FOCUS_MANAGER);
                        composer2.startReplaceableGroup(2100274266);
                        Object rememberedValue2 = composer2.rememberedValue();
                        Object markerType = Composer.Companion.getEmpty();
                        // Created only when the slot is empty and reused across recompositions, so
                        // the effect and the focus modifier share one Ticker.
                        if (rememberedValue2 == markerType) {
                            rememberedValue2 = new Ticker();
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Ticker ticker = (Ticker) rememberedValue2;
                        // The key is always false, so the TickerEffect is built once and kept for
                        // this call site.
                        Object rememberKeyed = ComposerHelper.rememberKeyed(composer2, false, 2100277042);
                        if (rememberKeyed == markerType) {
                            rememberKeyed = new TickerEffect(ticker, null);
                            composer2.updateRememberedValue(rememberKeyed);
                        }
                        Combiner combiner = (Combiner) rememberKeyed;
                        composer2.endReplaceableGroup();
                        BuildersKt.runEffect(composer2, combiner, ticker);
                        Modifier focusModifier = UPvKxtElJsYWfWLV6enzF.z9DnW73YSIkQ(FsyenhgwXho7i6u2a.z9DnW73YSIkQ, ticker);
                        Descriptor descriptor = ((Icon2) composer2.consume(CompositionKeys.KEY)).descriptor;
                        NullableResultFactory nullableResultFactory = FactoryHolder.NULLABLE;
                        Descriptor descriptorCreate = Descriptor.create(descriptor, ((ColorScheme) composer2.consume(nullableResultFactory)).textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        Scheduler2 scheduler2 = new Scheduler2(0, 3, 119);
                        composer2.startReplaceableGroup(2100301754);
                        // The callback is rebuilt only when a different focus manager is provided.
                        boolean changed2 = composer2.changed(focusManager);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed2 || rememberedValue3 == markerType) {
                            rememberedValue3 = new FocusCallback(focusManager, 0);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function1 function12 = (Function1) rememberedValue3;
                        composer2.endReplaceableGroup();
                        ContentModifier contentModifier = new ContentModifier(47, function12);
                        Offset offset = new Offset(((ColorScheme) composer2.consume(nullableResultFactory)).primary);
                        String text = (String) this.value;
                        androidx.compose.runtime.internal.ComposableLambda composableLambdaWrapperRememberCachedValue = ComposableUtils.rememberCachedValue(-1196404440, new ComposableLambdaImpl2(text, 1, label), composer2);
                        Function1 function13 = this.content;
                        TaskRunner2.runTask(text, function13, focusModifier, false, false, descriptorCreate, scheduler2, contentModifier, true, 0, 0, null, null, null, offset, composableLambdaWrapperRememberCachedValue, composer2, 102236160, 196608, 15896);
                        // Each branch opens its own group key, so switching flag replaces the
                        // content instead of reusing the other branch's slots.
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(685536453);
                        ComposeViews.renderText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
                        composer2.endReplaceableGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
