package com.android.launcher3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The compositeKeyHash step of the inlined Layout pattern, for BufferedSource.kt (setter typed by Java). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, setter);
    }
}
