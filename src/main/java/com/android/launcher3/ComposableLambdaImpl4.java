/*
 * Wraps one of fourteen composable calls as a two-argument function that takes a Composer and a
 * Number. The int field arity, set by the constructors, picks the branch that invoke runs, and
 * receiver and argument are cast to whatever types that branch needs. Most branches run the
 * captured flags through RecomposeScopeImplKt.updateChangedFlags and hand the result on as the
 * callee's changed value. Branch 8 instead reads the incoming Number to decide whether it can
 * skip.
 */
package com.android.launcher3;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Collection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;

public final class ComposableLambdaImpl4 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 12 each have their own case, and any other value,
     * including a negative one, goes to default.
     */
    public final int arity;
    public final Object receiver;
    /**
     * Changed bits captured when the lambda is built; branch 8 passes this value as the handler's
     * first argument instead of turning it into a changed value.
     */
    public final int flags;
    public final Object argument;

    /**
     * Same as the next constructor except that argument must already be a ComposableLambda.
     */
    public ComposableLambdaImpl4(ComposableLambda argument, Object receiver, int flags, int arity) {
        super(2);
        this.arity = arity;
        this.argument = argument;
        this.receiver = receiver;
        this.flags = flags;
    }

    public ComposableLambdaImpl4(Object receiver, Object argument, int flags, int arity) {
        super(2);
        this.arity = arity;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * Fixes arity at 8, so invoke always takes the skip-checking handler branch for objects built
     * here.
     */
    public ComposableLambdaImpl4(int flags, ViewHandler handler, Object argument) {
        super(2);
        this.arity = 8;
        this.receiver = handler;
        this.flags = flags;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object second, Object first) {
        switch (arity) {
            case 0:
                Composer composer = (Composer) second;
                ((Number) first).intValue();
                // The 1 is ORed into the value before updateChangedFlags sees it, and most other
                // branches do the same.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AndroidCompositionLocals_androidKt.z9DnW73YSIkQ((DescendantView) receiver, (ComposableLambda) argument, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) second;
                ((Number) first).intValue();
                int rawFlags = this.flags | 1;
                FieldReader.read((Modifier) receiver, (Function1) argument, composer2, RecomposeScopeImplKt.updateChangedFlags(rawFlags));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) second;
                ((Number) first).intValue();
                // Here the 1 is ORed after the update, so bit 0 of the result is set whatever
                // updateChangedFlags returns.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                ((ComposableLambda) argument).invoke(receiver, composer3, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) second;
                ((Number) first).intValue();
                ModifierElement[] elements = (ModifierElement[]) receiver;
                // The callee gets a new array of the same length, so it never receives the
                // receiver array itself.
                ModifierElement[] elementsCopy = Arrays.copyOf(elements, elements.length);
                ComposeUtils.setModifiers(elementsCopy, (Function2) argument, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) second;
                ((Number) first).intValue();
                ComposeUtils.setModifier((ModifierElement) receiver, (Function2) argument, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) second;
                ((Number) first).intValue();
                ((Updatable) receiver).update((UpdateTarget) argument, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) second;
                ((Number) first).intValue();
                DelayUtils.apply((StateOwner) receiver, (ComposableLambda) argument, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) second;
                ((Number) first).intValue();
                FieldReader.readAll((SnapshotStateList) receiver, (Collection) argument, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) second;
                // The callee runs unless the low two bits of first equal 2 and the composer is
                // skipping; for example, first = 2 while skipping skips, but first = 3 gives 3 & 3
                // = 3 and the handler runs.
                if ((((Number) first).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ((ViewHandler) receiver).handle(flags, argument, composer9, 0);
                } else {
                    // Skipping leaves the group's earlier output in place without calling the
                    // handler.
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) second;
                ((Number) first).intValue();
                int stateFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposableLambda wrapper = (ComposableLambda) argument;
                LauncherUtils2.renderSaveableState((SaveableStateHolder) receiver, wrapper, composer10, stateFlags);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) second;
                ((Number) first).intValue();
                LauncherUtils2.requestPermission((PermissionLauncher) receiver, (PermissionCallback) argument, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) second;
                ((Number) first).intValue();
                ComposableLambda effectContent = (ComposableLambda) argument;
                // Unlike the other branches, argument goes first and receiver second.
                EffectRunner.run(effectContent, (Function2) receiver, composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) second;
                ((Number) first).intValue();
                ComposeViews.bind((Descriptor) receiver, (Function2) argument, composer13, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer14 = (Composer) second;
                ((Number) first).intValue();
                // Handles every arity outside 0 to 12, and receiver must be an ItemController.
                int controllerFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((ItemController) receiver).update(argument, composer14, controllerFlags);
                return Unit.INSTANCE;
        }
    }
}
