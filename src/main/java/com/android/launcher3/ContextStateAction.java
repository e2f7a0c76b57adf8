package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The accessibility dialog's confirm button: opens the accessibility settings and closes the dialog. */
public final class ContextStateAction implements Function0<Unit> {
    private final Context context;
    private final MutableState showConfirm;

    public ContextStateAction(Context context, MutableState showConfirm, int kind) {
        this.context = context;
        this.showConfirm = showConfirm;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        showConfirm.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
