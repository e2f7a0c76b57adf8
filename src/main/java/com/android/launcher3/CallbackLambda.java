package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stage picks the action: 0 resumes a continuation, 1 stores a Boolean, and any other value
 * sets the theme colour seed.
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

    @Override
    public final Object invoke(Object obj) {
        switch (stage) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((kotlin.coroutines.Continuation) receiver).resumeWith(unit);
                return unit;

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
