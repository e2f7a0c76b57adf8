package com.android.launcher3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ThemedIconHolder's default colour picker (its dispatcher until ThemeStateHolder.initPaletteCompat sets a
 * ThemeDispatcher): given the wallpaper's colours (null when they could not be read), the first of them, as
 * ThemeDispatcher falls back to. The body is an inference: no file shows it.
 */
public final class DefaultIndexedNode extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object colors;

    public DefaultIndexedNode(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DefaultIndexedNode picker = new DefaultIndexedNode(2, completion);
        picker.colors = value;
        return picker;
    }

    @Override
    public final Object invoke(Object colors, Object completion) {
        return ((DefaultIndexedNode) create(colors, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List colors = (List) this.colors;
        return colors == null ? null : CollectionsKt.firstOrNull(colors);
    }
}
