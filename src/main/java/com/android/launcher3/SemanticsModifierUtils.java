/*
 * Appends semantics elements to Compose modifiers and hands out process-wide unique ids from a
 * shared atomic counter.
 */
package com.android.launcher3;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier appendSemanticsElement(Modifier m, boolean z2, Function1 function1) {
        return m.then(new AppendedSemanticsElement(z2, function1));
    }

    public static Modifier appendSemantics(Modifier m, Function1 properties) {
        return SemanticsModifierUtils.appendSemanticsElement(m, false, properties);
    }

    /**
     * addAndGet returns the incremented value, so the first id is 1, and concurrent callers each
     * get a distinct value until the int wraps.
     */
    public static final int nextUniqueId() {
        return SemanticsModifierUtils.idCounter.addAndGet(1);
    }
}
