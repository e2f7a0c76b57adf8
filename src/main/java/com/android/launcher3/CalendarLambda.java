/*
 * Implements a two-argument composable body with two variants chosen by kind. invoke takes a
 * Composer and change flags, skips the group when Compose allows it, and otherwise remembers an
 * OnClickHandler built from the captured values. It rebuilds the handler only when an input
 * changed or nothing is stored yet. The handler becomes the click action of actionButton; kind 0
 * also supplies composable content drawn from the states, while kind 1 passes
 * ContentColors.CONTENT instead.
 */
package com.android.launcher3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

public final class CalendarLambda implements Function2 {

    /**
     * invoke treats 0 as the first variant and every other value as the second.
     */
    public final int kind; // 0 or 1, set by the constructor used
    public final BackupState sourceA, sourceB;
    /**
     * extraFirst and extraSecond are BackupState values for kind 0 and ColorValue values for kind
     * 1; invoke casts them to match.
     */
    public final Object extraFirst, host, extraSecond; // host is a Context (kind 0) or a Function1 (kind 1)

    // Constructor for kind 0
    public CalendarLambda(Context context, BackupState state1, BackupState fontState, BackupState state2, BackupState boxState) {
        kind = 0;
        sourceA = state1;
        sourceB = fontState;
        extraFirst = state2;
        host = context;
        extraSecond = boxState;
    }

    // Constructor for kind 1
    public CalendarLambda(Function1 callback, BackupState state1, BackupState state2, ColorValue colorArg1, ColorValue colorArg2) {
        kind = 1;
        extraFirst = colorArg1;
        sourceA = state1;
        extraSecond = colorArg2;
        sourceB = state2;
        host = callback;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj1;
                int changedFlags = ((Number) obj2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping; for example, flags of 6 give 6 & 3 = 2.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group must be closed by the endReplaceableGroup below before the button
                    // is emitted.
                    composer.startReplaceableGroup(389122204);
                    
                    // Check if context/state changed 
                    boolean dirtyCheck = composer.changed(sourceA) 
                            | composer.changed(sourceB) 
                            | composer.changed(extraFirst) 
                            | composer.changedInstance((Context) host) 
                            | composer.changed(extraSecond);

                    // The inputs are joined with | rather than ||, so every changed call runs. A
                    // stored value equal to the empty marker means nothing is remembered yet, as
                    // on first composition.
                    Object actionCallback = composer.rememberedValue();
                    if (dirtyCheck || actionCallback == Composer.Companion.getEmpty()) {
                        actionCallback = new OnClickHandler((Context) host, sourceA, sourceB, (BackupState) extraFirst, (BackupState) extraSecond);
                        composer.updateRememberedValue(actionCallback);
                    }
                    
                    Function0 action = (Function0) actionCallback;
                    composer.endReplaceableGroup();

                    // Only sourceA, sourceB and extraFirst feed the button content; host and
                    // extraSecond reach only the click handler.
                    ComposeRuntimeKt.actionButton(action, null, false, null, null, null, null, null, null, 
                            ComposableLambdaKt.rememberComposableLambda(1769944147, true, new FontsDemoContent(sourceA, sourceB, (BackupState) extraFirst, 1), composer, 0), 
                            composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) obj1;
                int defaultChangedFlags = ((Number) obj2).intValue();
                // Same skip rule as kind 0.
                if ((defaultChangedFlags & 3) == 2 && defaultComposer.getSkipping()) {
                    defaultComposer.skipToGroupEnd();
                } else {
                    defaultComposer.startReplaceableGroup(-1924031790);

                    // Colors are compared with changedInstance, and the states and callback with
                    // changed, so a new handler is made when any of them differs.
                    boolean defaultDirtyCheck = defaultComposer.changedInstance((ColorValue) extraFirst)
                            | defaultComposer.changed(sourceA) 
                            | defaultComposer.changedInstance((ColorValue) extraSecond) 
                            | defaultComposer.changed(sourceB) 
                            | defaultComposer.changed((Function1) host);

                    Object defaultActionCallback = defaultComposer.rememberedValue();
                    if (defaultDirtyCheck || defaultActionCallback == Composer.Companion.getEmpty()) {
                        defaultActionCallback = new OnClickHandler((Function1) host, sourceA, sourceB, (ColorValue) extraFirst, (ColorValue) extraSecond);
                        defaultComposer.updateRememberedValue(defaultActionCallback);
                    }

                    Function0 defaultAction = (Function0) defaultActionCallback;
                    defaultComposer.endReplaceableGroup();

                    ComposeRuntimeKt.actionButton(defaultAction, null, false, null, null, null, null, null, null, 
                            ContentColors.CONTENT, defaultComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
