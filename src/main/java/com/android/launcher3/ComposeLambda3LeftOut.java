package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

/**
 * ComposeLambda3's kinds 0, 3, 7 to 18 and the default, moved out verbatim: their button labels
 * come from composable-singleton holders that stand nowhere with their bodies (Provider, ComposableKeys,
 * LayoutKeys, AnimationKeys, TextKeys, Defaults, ShapeKeys, ElevationKeys, ColorKeys, Colors), and
 * nothing creates them. Kinds 1, 2, 4, 5 and 6 (the settings top bar's back button) build in
 * ComposeLambda3. Stays on the left-out list.
 */
public final class ComposeLambda3LeftOut implements Function2 {
    // Selects which button content this lambda renders.
    public final int index;
    public final Function0 scope;

    /**
     * The index picks one fixed branch of invoke for the life of this object. Values 0 to 18 each
     * have their own case, and any other value falls to the default branch. The action is kept as
     * scope and passed to every branch.
     */
    public ComposeLambda3LeftOut(Function0 action, int i) {
        this.index = i;
        this.scope = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object action;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bits 0-1 of the second argument are the change flags passed in by the caller. A
                // value of exactly 2 means nothing this lambda reads has changed. If the composer
                // also reports it may skip, the previous output is kept and nothing below runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The replace group wraps only the remember block. Its key must stay fixed and
                // must differ from other groups at the same level, or remembered values can be
                // matched to the wrong slot.
                composer.startReplaceGroup(-213873288);
                Function0 action2 = this.scope;
                boolean changed = composer.changed(action2);
                Object rememberedValue = composer.rememberedValue();
                // A new SequenceAction is built only when the composer reports a change in scope,
                // or when nothing has been remembered yet at this position. Otherwise the stored
                // instance is reused, so the renderer sees the same object across recompositions.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    action = new SequenceAction(action2, 1);
                    composer.updateRememberedValue(action);
                } else {
                    action = rememberedValue;
                }
                // The remembered slot holds an Object, so the value is cast back here. Only
                // SequenceAction instances are ever stored at this position, so the cast holds.
                Function0 function0 = (Function0) action;
                // This has to pair with startReplaceGroup above before render is called, so the
                // render call is not inside the remembered group.
                composer.endReplaceGroup();
                // The last three arguments are the composer and two integer flag words passed
                // through unchanged to render. The same values, 805306368 and 510, appear in every
                // render call in this class, so a new case should copy them as they stand.
                ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, (Function3) Provider.NONE, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl3 = ComposableKeys.defaultKey;
                // ContinuationIntercepter.intercept takes fewer arguments than render. It gets its
                // own flag word, 196608, which is also used in case 6.
                IconButtonKt.IconButton(this.scope, null, false, null, null, (Function2) composableLambdaImpl3, composer4, 196608, 30);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl7 = LayoutKeys.defaultKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl7, composer8, 805306368, 510);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl8 = LayoutKeys.primaryKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl8, composer9, 805306368, 510);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl9 = AnimationKeys.primaryKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl9, composer10, 805306368, 510);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl10 = TextKeys.defaultKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl10, composer11, 805306368, 510);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl11 = Defaults.fastSpec;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl11, composer12, 805306368, 510);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl12 = Defaults.slowSpec;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl12, composer13, 805306368, 510);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl13 = ShapeKeys.defaultKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl13, composer14, 805306368, 510);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl14 = ShapeKeys.primaryKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl14, composer15, 805306368, 510);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl15 = ElevationKeys.primaryKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl15, composer16, 805306368, 510);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl16 = ColorKeys.defaultKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl16, composer17, 805306368, 510);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl17 = ColorKeys.primaryKey;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl17, composer18, 805306368, 510);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl18 = Colors.accent;
                ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl18, composer19, 805306368, 510);
                return Unit.INSTANCE;
            // Every index not listed above ends up here, including negative values and values
            // above 18, so an out-of-range index still renders with Colors.defaultColor and never
            // throws. The skip test is inverted compared with the other cases, but it has the same
            // effect: content is rendered unless the flags equal 2 and the composer may skip.
            default:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl19 = Colors.defaultColor;
                    ButtonKt.TextButton(this.scope, null, false, null, null, null, null, null, null, (Function3) composableLambdaImpl19, composer20, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer20.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
