package com.android.launcher3;

public abstract class SpringKeys {
    public static final CompositionKey springDefault;
    public static final CompositionKey springMedium;
    public static final CompositionKey springStiff;

    static {
        SpringType springType = SpringType.DEFAULT;
        springDefault = new CompositionKey(-395129130, springType, false);
        ComposableLambdaSet mediumSlot = ComposableLambdaSet.Slot17;
        springMedium = new CompositionKey(-241931139, mediumSlot, false);
        ComposableLambdaSet stiffSlot = ComposableLambdaSet.Slot18;
        springStiff = new CompositionKey(-774841049, stiffSlot, false);
    }
}
