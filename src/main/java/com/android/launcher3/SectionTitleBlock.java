package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SettingsComposables.SectionTitle (written from its one call,
 * {@code new SectionTitleBlock(str, i, 0)}): recomposes the heading alone with the same text and
 * the changed flags of the call it closes. Kind 0 is the only kind any file creates.
 */
public final class SectionTitleBlock implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public SectionTitleBlock(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SettingsComposables.SectionTitle(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
