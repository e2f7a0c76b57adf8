/*
 * Two-argument composable lambda taking a Composer and its changed flags, whose mode picks one of
 * two bodies. Mode 0 runs the optional combiner, then the wrapped composable. Any other mode
 * builds a mode-0 instance with the same combiner and composable and hands it to Alignments.align
 * as keyed content. Both modes skip their work when the composer reports nothing changed.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScrollAxisRangeAction extends Lambda<Object> implements Combiner
{
    public final int mode;
    public final Combiner combiner;
    public final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    public ScrollAxisRangeAction(final Combiner combiner, final androidx.compose.runtime.internal.ComposableLambda composableLambda, final int mode) {
        super(2);
        this.mode = mode;
        this.combiner = combiner;
        this.composableLambda = composableLambda;
    }

    @Override
    public final Object combine(Object key, Object key2) {
        final Unit instance = Unit.INSTANCE;
        final Combiner combiner = this.combiner;
        final androidx.compose.runtime.internal.ComposableLambda composableLambda = this.composableLambda;
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)key;
                // When the two low bits of the changed flags equal 2 and the composer allows
                // skipping, the previous output is kept. For example, flags of 6 give 6 & 3 = 2.
                if ((((Number)key2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final float value = Alignments.value;
                    // The same combiner and lambda go into a mode-0 instance, so the case 0 body
                    // runs as the content inside Alignments.align.
                    Alignments.align(ArgumentChecks.withKey(1887135077, new ScrollAxisRangeAction(combiner, composableLambda, 0), composer), composer, 438);
                }
                return instance;
            }
            case 0: {
                final Composer composer2 = (Composer)key;
                if ((((Number)key2).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // The replace group keeps slot positions stable whether the combiner is null
                    // and skipped or present and called.
                    composer2.startReplaceGroup(1497073862);
                    if (combiner != null) {
                        combiner.combine(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    composableLambda.invoke(composer2, 0);
                }
                return instance;
            }
        }
    }
}
