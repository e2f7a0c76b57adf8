package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * DefaultKeys' tertiaryStyle, moved out verbatim: nothing reads it, and ComposableLambdaExtras (its
 * slot) is named in no other file, so its body stands nowhere. The other DefaultKeys build. Stays on
 * the left-out list.
 */
public abstract class DefaultKeysLeftOut {
    /**
     * Unlike the others, this slot comes from ComposableLambdaExtras.
     */
    public static final ComposableLambda tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(1970693656, false, ComposableLambdaExtras.slotExtra);
}
