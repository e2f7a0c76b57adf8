package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** rememberSaveable's initial value: a state holding nothing (no app selected yet). */
public final class NullStateFactory implements Function0<MutableState> {
    public NullStateFactory(int kind) {
    }

    @Override
    public MutableState invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
