package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ServiceToggleTask's former kind 0, moved out verbatim: ColorSchemeFactory.resetScheme exists
 * nowhere in the tree (an R8-merged name with no body), and nothing creates this kind. Stays out.
 */
public final class SchemeResetTask implements Function0 {
	public final Context context;
	public final MutableState state;

	public SchemeResetTask(Context context, MutableState state) {
		this.context = context;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		ColorSchemeFactory.resetScheme(context);
		state.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
