package com.android.launcher3;

/**
 * SpringKeys' springDefault, moved out verbatim: nothing reads it, and its body (SpringType.DEFAULT)
 * stands nowhere (CompositionKey(key, block, false) is Compose's ComposableLambdaImpl(key, false,
 * block), as SpringKeys builds its other two keys). Stays on the left-out list.
 */
public abstract class SpringKeysLeftOut {
    public static final CompositionKey springDefault;

    static {
        SpringType springType = SpringType.DEFAULT;
        springDefault = new CompositionKey(-395129130, springType, false);
    }
}
