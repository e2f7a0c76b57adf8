package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The name ComposableLambdaImpl2 kind 5 gives the first commit's ComposableLambda (new SwitchLambda(5, item)):
 * hands on to its body (kind 5, a menu entry's label).
 */
public final class SwitchLambda implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda body;

    public SwitchLambda(int kind, Object value) {
        this.body = new ComposableLambda(kind, value);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return (Unit) body.invoke(composer, changed);
    }
}
