package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * springDefault, whose body (SpringType.DEFAULT) stands nowhere, moved verbatim to
 * SpringKeysLeftOut. springMedium (key -241931139, Slot17's marquee) is the first commit's
 * ContentLambdas.MAIN, which ComposableLambdaSet's "coming soon" page hands to BoxWithConstraints.
 */
public abstract class SpringKeys {
    public static final ComposableLambdaImpl springMedium;
    public static final ComposableLambdaImpl springStiff;

    static {
        ComposableLambdaSet mediumSlot = ComposableLambdaSet.Slot17;
        springMedium = new ComposableLambdaImpl(-241931139, false, mediumSlot);
        ComposableLambdaSet stiffSlot = ComposableLambdaSet.Slot18;
        springStiff = new ComposableLambdaImpl(-774841049, false, stiffSlot);
    }
}
