package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable label (R8-merged kinds): draws its string as plain text (kind 0, a floating button's
 * label; kind 3, a top bar's title), as LabelHolder does.
 */
public final class TextLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final String label;

    public TextLambda(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return new LabelHolder(kind, label).invoke(composer, changed);
    }
}
