/*
 * Turns a two-argument combine call into background work. It casts the first argument to a String
 * and the second to a Drawable and rejects nulls. It then passes both, with the stored function,
 * writer and state, into an IconSaveCoroutine that is handed to Launcher2.launch$default in the
 * stored scope on the IO dispatcher. The call returns Unit at once and does not wait for that
 * work.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DrawableLoadAction implements Combiner {
    public final CoroutineScope scope;

    public final KeyValueWriter context;
    public final Function1 source;

    public final MutableState options;

    public DrawableLoadAction(CoroutineScope coroutineScope2, Function1 function1, KeyValueWriter contextHolder, MutableState stateHolder) {
        this.scope = coroutineScope2;
        this.source = function1;
        this.context = contextHolder;
        this.options = stateHolder;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "s");
        // A second argument that is not a Drawable fails here with ClassCastException, before any
        // work is launched.
        Intrinsics.checkNotNullParameter((Drawable) obj2, "d");
        CoroutineDispatcher primaryDispatcher = Dispatchers.getDefault();
        // The Drawable and the String are captured by the coroutine object, so this call never
        // blocks the caller's thread.
        Launcher2.launch$default(this.scope, Dispatchers.getIO(), null, new IconSaveCoroutine(this.source, (Drawable) obj2, this.context, s, this.options, null), 2);
        return Unit.INSTANCE;
    }
}
