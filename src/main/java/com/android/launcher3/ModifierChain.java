package com.android.launcher3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/* A chainable element that can be joined with another, folded over and tested with a predicate. */
public interface ModifierChain {
    ModifierChain then(Modifier other);

    /**
     * Nothing here constrains the result type; it is whatever operation returns.
     */
    Object apply(Object initial, Function2 operation);

    boolean matches(Function1 predicate);
}
