/*
 * Provides three shared Function4 instances, picked by classId, that act as empty composable row
 * content. Each one checks its RowScope receiver, reads and drops the float, and otherwise only
 * lets the Composer skip. The three branches have identical bodies, so the variant chosen does not
 * change the outcome.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowScope;

public final class PreviewAnimationAction implements Function4 {
    /**
     * The constructor is also public; any classId other than 0 or 1 takes the default branch.
     */
    public static final PreviewAnimationAction FIRST_VARIANT = new PreviewAnimationAction(0);
    public static final PreviewAnimationAction SECOND_VARIANT = new PreviewAnimationAction(1);
    public static final PreviewAnimationAction THIRD_VARIANT = new PreviewAnimationAction(2);
    public final int classId;

    public PreviewAnimationAction(int i) {
        this.classId = i;
    }

    /**
     * The arguments are, in order, the RowScope receiver, a float that is read and discarded,
     * the Composer and the changed-bits int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                RowScope receiver = (RowScope) obj;
                ((Number) obj2).floatValue();
                Composer $changed = (Composer) obj3;
                int $dirty = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(receiver, "<this>");
                // Skipping happens only when bit 7 of the changed int is set, bit 0 is clear and
                // the composer reports it is skipping. For example, 128 while skipping calls
                // skipToGroupEnd, but 129 or 0 return at once. Every path returns Unit.
                if (($dirty & 129) != 128 || !$changed.getSkipping()) {
                    return Unit.INSTANCE;
                }
                $changed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope receiver = (RowScope) obj;
                ((Number) obj2).floatValue();
                Composer $changed = (Composer) obj3;
                int $dirty2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(receiver, "<this>");
                if (($dirty2 & 129) != 128 || !$changed.getSkipping()) {
                    return Unit.INSTANCE;
                }
                $changed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                RowScope receiver = (RowScope) obj;
                ((Number) obj2).floatValue();
                Composer $changed = (Composer) obj3;
                int $dirty3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(receiver, "<this>");
                if (($dirty3 & 129) != 128 || !$changed.getSkipping()) {
                    return Unit.INSTANCE;
                }
                $changed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
