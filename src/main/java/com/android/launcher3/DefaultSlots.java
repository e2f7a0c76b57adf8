package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The trailing slots ListItems' rows take when the caller gives none (TitleWithSubtitle's omitted trailing,
 * TitleOnly's fixed one). An inference: no file shows them, so each draws nothing; the keys are this file's own.
 */
public final class DefaultSlots {
    private static final Function4<Object, Object, Object, Object, Unit> EMPTY = (scope, alpha, composer, changed) -> Unit.INSTANCE;
    public static final ComposableLambda DEFAULT_END_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1000001, false, EMPTY);
    public static final ComposableLambda TITLE_ONLY_END_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1000002, false, EMPTY);

    private DefaultSlots() {
    }
}
