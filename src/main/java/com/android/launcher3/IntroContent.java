/*
 * Composable body for the intro screen, in two kinds. Kind 0 remembers a callback and passes it to
 * PackageObserverRegistry.introScreen; when invoked, the callback launches finishIntro in the
 * activity's lifecycle scope. Any other kind builds a kind 0 instance as a remembered composable
 * lambda and hands it to ComposeUtils.runComposable.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import projekt.launcher.activities.IntroActivity;

/**
 * The content IntroActivity sets. Kind 0 shows the intro screen and finishes the intro once its
 * animation has ended; any other kind wraps kind 0 the way the action chooser wraps its content.
 */
public final class IntroContent implements Function2 {
    public final IntroActivity activity;
    public final int kind;

    public IntroContent(IntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two changed bits equal 2 and the composer is skipping, the inputs are
        // unchanged, so the whole group is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            composer.startReplaceableGroup(-1325838562);
            IntroActivity introActivity = this.activity;
            boolean changed = composer.changed(introActivity);
            Object onAnimationFinished = composer.rememberedValue();
            // The callback is rebuilt only when the activity changed or nothing was remembered
            // yet, so recompositions pass introScreen the same instance.
            if (changed || onAnimationFinished == Composer.Companion.getEmpty()) {
                onAnimationFinished = (Function0) () -> {
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled if
                    // the activity is destroyed before finishIntro completes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(introActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> FinishIntroCoroutineKt.finishIntro(introActivity, continuation));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onAnimationFinished);
            }
            composer.endReplaceableGroup();
            PackageObserverRegistry.introScreen((Function0) onAnimationFinished, composer, 0);
        } else {
            ComposeUtils.runComposable(null, ComposableLambdaKt.rememberComposableLambda(-1590322157, true, new IntroContent(this.activity, 0), composer, 54), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
