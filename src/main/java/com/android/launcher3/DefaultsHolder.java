package com.android.launcher3;

import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class DefaultsHolder {

    /**
     * The modifier local ValueObserver watches; it reads null where no node provides it.
     */
    public static final ProvidableModifierLocal defaultHolder = ModifierLocalKt.modifierLocalOf(() -> null);
    /**
     * A single shared instance, so it can be compared by identity.
     */
    public static final Object DEFAULT = new Object();
}
