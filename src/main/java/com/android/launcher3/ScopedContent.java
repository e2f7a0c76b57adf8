package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The top bar's scoped content block (ComposeLambdaWrapper2's one call, kind 7) under the name that
 * call gives it; its first-commit body is ComposableLambdaImpl3 case 7 (the same (content, kind, scope)
 * shape and kind: the content run with the scope and changed flags 0), which this name hands on to.
 */
public final class ScopedContent implements Function2<Composer, Integer, Unit> {
    public final Function3 content;
    public final int kind;
    public final Object scope;
    private final ComposableLambdaImpl3 body;

    public ScopedContent(Function3 content, int kind, Object scope) {
        this.content = content;
        this.kind = kind;
        this.scope = scope;
        this.body = new ComposableLambdaImpl3(content, kind, scope);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        body.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
