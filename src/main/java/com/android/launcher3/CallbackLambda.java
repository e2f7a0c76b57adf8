package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The stage picks the action: 0 resumes a continuation, 1 stores a Boolean, -1 runs a toggle, and
 * any other value sets the theme colour seed.
 */
public final class CallbackLambda implements Function1 {

    public final int stage;
    public Object receiver;

    /**
     * This constructor leaves receiver null, so stage 1 then ignores the value it receives.
     */
    public CallbackLambda() {
        this.stage = 1;
    }

    public CallbackLambda(int stage, Object receiver) {
        this.stage = stage;
        this.receiver = receiver;
    }

    /**
     * R8's other lambda of this name, (receiver, kind): kind 1 is a multi-select row's switch
     * callback (ComposableLambdaImpl2 kind 2), which runs the row's toggle (the Function0 receiver)
     * and ignores the checked value, as the row's click does. Its stage is -kind (-1), which no
     * other constructor gives.
     */
    public CallbackLambda(Function0 receiver, int kind) {
        this.stage = -kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (stage) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((kotlin.coroutines.Continuation) receiver).resumeWith(unit);
                return unit;

            case -1:
                ((Function0) receiver).invoke();
                return Unit.INSTANCE;

            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();

                BooleanHolder booleanHolder = (BooleanHolder) receiver;

                // A null holder makes the call a no-op that still returns Unit.
                if (booleanHolder != null) {
                    booleanHolder.enabled = booleanValue;
                }
                return Unit.INSTANCE;

            default:
                // obj is the picked androidx Color (boxed); the setting stores it as an ARGB int.
                long value = (long) ComposeCalls.callOn(obj, "unbox-impl");
                ((LauncherPreferences2) receiver).themeColorSeed.set(ComposeCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", value));
                return Unit.INSTANCE;
        }
    }
}
