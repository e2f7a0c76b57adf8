package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

/** A list setting's choice shown as its label with content drawn beside it (an icon pack's icon, a shape). */
public final class LabelWithValue extends LabelBase {
    public final String label;
    public final ComposableLambda content;

    public LabelWithValue(String label, ComposableLambda content) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.content = content;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
