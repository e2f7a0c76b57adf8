/*
 * Two-argument Compose lambda that calls a ResourceBinder composable again with the arguments
 * captured at construction. caseId 0 calls bindPainter and any other value calls bindIcon. combine
 * receives the Composer and a numeric second argument.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredActionLambda extends Lambda<Object> implements Combiner {
    public final int caseId;
    public final long timeout;
    public final int flags;
    public final int index;
    public final Modifier chain;
    public final String tag;
    public final Object target;

    public DeferredActionLambda(Object target, String tag, Modifier chain, long timeout, int flags, int index, int caseId) {
        super(2);
        this.caseId = caseId;
        this.target = target;
        this.tag = tag;
        this.chain = chain;
        this.timeout = timeout;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object combine(Object composer, Object o1) {
        // The branch fixes the cast of target: 0 needs a Painter and anything else needs an
        // IconResource, and a mismatched target throws ClassCastException.
        switch (caseId) {
            case 0: {
                ((Number) o1).intValue();
                // Bit 0 is forced on before updateChangedFlags. For example, flags 6 becomes 7 and
                // flags 7 stays 7.
                int resolvedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ResourceBinder.bindPainter((Painter) target, tag, chain, timeout, (Composer) composer, resolvedFlags, index);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) o1).intValue();
                int resolvedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ResourceBinder.bindIcon((IconResource) target, tag, chain, timeout, (Composer) composer, resolvedFlags, index);
                return Unit.INSTANCE;
            }
        }
    }
}
