/*
 * Supplies an int computed on demand. The constructor wraps the action in a lazy holder;
 * getIntValue reads the holder's value as a Function0 and invokes it.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class LazyValueSpec extends CoroutineRunner {

    public final MutableState lazyValue;

    public static final LauncherMultiHelper DEFAULT_VALUE = FontHelper.rememberKeyedState(
            LauncherDispatchers.defaultDispatcher,
            TaggedDispatcher.defaultTag
    );

    public LazyValueSpec(int key, float value, Function0 action) {
        super(key, value);

        lazyValue = LazyFactory.lazyOf(
                action,
                LazyMode.defaultMode
        );
    }

    @Override
    public final int getIntValue() {
        // Invokes on every call and narrows the returned Number to int, so a Long or Double result
        // is truncated.
        return ((Number) ((Function0) lazyValue.getValue()).invoke()).intValue();
    }
}
