package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
/**
 * ContentLambda's kinds 0, 1, 2 and its default, moved out verbatim so that kind 3 (the restore
 * button's content) builds. Nothing creates them (the one creator in the tree, BackupOptionsContent,
 * passes 3; ErrorMessageLambda's ContentLambda takes fifteen arguments, another class), and their
 * pieces stand in no file: the TextButton labels AnimationKeys.CHANGED, ModeValues.DEFAULT_MODE and
 * ModeValues.CHANGED, StateLambda2, and the
 * composables ComposeLauncherUtils.vectorDrawableAttrs / ScreenContent.emitContent(int, long,
 * Composer, Function1, Modifier, boolean). Stays on the left-out list.
 */
public final class ContentLambdaLeftOut implements Function2 {
    public final int caseIndex;
    public final MutableState state;

    public ContentLambdaLeftOut(final MutableState state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        // In each case, changed bits equal to 2 with a skipping composer mean nothing changed, so
        // the group is skipped.
        switch (caseIndex) {
            case 0:
                final Composer c0 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !c0.getSkipping()) {
                    c0.startReplaceableGroup(389152682);
                    final MutableState sh0 = state;
                    final boolean changed0 = c0.changed(sh0);
                    Object rememberedValue0 = c0.rememberedValue();
                    // The action is rebuilt when the state holder changes or nothing has been
                    // remembered yet.
                    if (changed0 || rememberedValue0 == Composer.Companion.getEmpty()) {
                        rememberedValue0 = new StateLambda(sh0, 6);
                        c0.updateRememberedValue(rememberedValue0);
                    }

                    final Function0 action0 = (Function0) rememberedValue0;
                    c0.endReplaceableGroup();
                    ButtonKt.TextButton(action0, null, false, null, null, null, null, null, null, (Function3) AnimationKeys.CHANGED, ((Composer) c0), 805306368, 510);
                    return Unit.INSTANCE;
                }

                c0.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                final Composer c1 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !c1.getSkipping()) {
                    c1.startReplaceableGroup(1665104560);
                    Object rememberedValue1 = c1.rememberedValue();
                    // Cases 1 and 2 do not check the state for changes, so the first action built
                    // is kept for the life of the group.
                    if (rememberedValue1 == Composer.Companion.getEmpty()) {
                        rememberedValue1 = new StateLambda(state, 11);
                        c1.updateRememberedValue(rememberedValue1);
                    }

                    final Function0 action1 = (Function0) rememberedValue1;
                    c1.endReplaceableGroup();
                    ButtonKt.TextButton(action1, null, false, null, null, null, null, null, null, (Function3) ModeValues.DEFAULT_MODE, ((Composer) c1), 805306374, 510);
                    return Unit.INSTANCE;
                }

                c1.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                final Composer c2 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !c2.getSkipping()) {
                    c2.startReplaceableGroup(1147117715);
                    Object rememberedValue2 = c2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new StateLambda(state, 12);
                        c2.updateRememberedValue(rememberedValue2);
                    }

                    final Function0 action2 = (Function0) rememberedValue2;
                    c2.endReplaceableGroup();
                    ButtonKt.TextButton(action2, null, false, null, null, null, null, null, null, (Function3) ModeValues.CHANGED, ((Composer) c2), 805306374, 510);
                    return Unit.INSTANCE;
                }

                c2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                final Composer c4 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) == 2 && c4.getSkipping()) {
                    c4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                final Modifier direction = Modifier.Companion;
                final MeasurePolicy type = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c4, 0);
                final int keyHash = c4.getCompoundKeyHash();
                final CompositionLocalMap locals = c4.getCurrentCompositionLocalMap();
                final Modifier changedModifier = ComposedModifierKt.materializeModifier(c4, direction);
                final ComposeUiNode.Companion runtime = ComposeUiNode.Companion;
                runtime.getClass();
                final Function0 mode = ModelDefaults.DEFAULT_MODE;
                // The node must be created when inserting, or reused otherwise, before its
                // properties are set below.
                c4.startReusableNode();
                if (c4.getInserting()) {
                    c4.createNode(mode);
                } else {
                    c4.useNode();
                }

                ComposeCalls.call(Updater.class, "set-impl", c4, type, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.call(Updater.class, "set-impl", c4, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                final Function2 fourth = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written again only when inserting or when the remembered hash
                // differs, which avoids redundant updates.
                if (c4.getInserting() || !Intrinsics.areEqual(c4.rememberedValue(), keyHash)) {
                    c4.updateRememberedValue(Integer.valueOf(keyHash));
                    c4.apply(Integer.valueOf(keyHash), fourth);
                }

                ComposeCalls.call(Updater.class, "set-impl", c4, changedModifier, ComposeUiNode.Companion.getSetModifier());
                final Modifier fill = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs", direction, 240f);
                // The tone is read here and again below; both calls see the value current at that
                // point.
                final long tone = (long) ComposeCalls.callOn(state.getValue(), "unbox-impl");
                final MutableState sh1 = state;
                c4.startReplaceableGroup(1229369372);
                Object rememberedValue3 = c4.rememberedValue();
                // Each slot lambda is created only once per group and holds a different
                // StateLambda2 index (2 and 3).
                if (rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new StateLambda2(sh1, 2);
                    c4.updateRememberedValue(rememberedValue3);
                }

                final Function1 itemSlot = (Function1) rememberedValue3;
                c4.endReplaceableGroup();
                ComposeLauncherUtils.vectorDrawableAttrs(3462, tone, c4, ((Function1) itemSlot), fill, false);
                final Modifier modifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", direction, 0.0F, 24f, 0.0F, 0.0F, 13, null);
                final long tone2 = (long) ComposeCalls.callOn(sh1.getValue(), "unbox-impl");
                c4.startReplaceableGroup(1229376348);
                Object rememberedValue4 = c4.rememberedValue();
                if (rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new StateLambda2(sh1, 3);
                    c4.updateRememberedValue(rememberedValue4);
                }

                final Function1 slotX = (Function1) rememberedValue4;
                c4.endReplaceableGroup();
                ScreenContent.emitContent(3462, tone2, c4, ((Function1) slotX), modifier, false);
                // Skipping is switched back on after both children have been emitted.
                c4.endNode();
                return Unit.INSTANCE;
        }
    }
}
