package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/** Compose's produceState for Kotlin callers (no Compose compiler plugin in the build). */
public final class ProducedStates {
    private ProducedStates() {
    }

    /** A state that starts at initialValue and that producer (a ProduceStateScope block) sets. */
    public static State produceState(Composer composer, Function2 producer, Object initialValue) {
        return SnapshotStateKt.produceState(initialValue, producer, composer, 0);
    }
}
