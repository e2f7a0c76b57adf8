package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The gestures page's confirm action (BufferedSource.gesturesPreferenceScreen, kind 1) under the name
 * that page gives it; its first-commit body is ServiceToggleTask kind 1 (the same constructor: context,
 * the dialog's state, kind): the accessibility service turns itself off and the dialog closes. This name
 * hands on to it.
 */
public final class ContextStateAction implements Function0<Unit> {
    private final ServiceToggleTask task;

    public ContextStateAction(Context context, MutableState showConfirm, int kind) {
        this.task = new ServiceToggleTask(context, showConfirm, kind);
    }

    @Override
    public Unit invoke() {
        task.invoke();
        return Unit.INSTANCE;
    }
}
