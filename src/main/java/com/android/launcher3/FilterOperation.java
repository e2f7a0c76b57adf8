/*
 * Adapts a stored set of render arguments to a two-argument function so that invoking it draws
 * them through SpecUtils.render. The first argument must be the ComposeContext; the second is not
 * read. Every field is fixed at construction, so each call renders with the same values, and only
 * the context varies between calls.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterOperation implements Function2 {
    public final String name;
    public final boolean enabled;
    public final Flow type;
    public final boolean reverse;
    public final Function1 callback;
    public final int start;
    public final int limit;

    public FilterOperation(String str, boolean z, Flow flow, boolean z2, Function1 callback, int i, int i2) {
        super();
        this.name = str;
        this.enabled = z;
        this.type = flow;
        this.reverse = z2;
        this.callback = callback;
        this.start = i;
        this.limit = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext context = (ComposeContext) p1;
        // The start field, with its lowest bit forced on, is turned into change flags by
        // RecomposeScopeImplKt.updateChangedFlags, while limit is passed through unchanged as the
        // final argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.start | 1);
        String str1 = this.name;
        boolean z2 = this.enabled;
        Flow flow = this.type;
        boolean z3 = this.reverse;
        Function1 callback = this.callback;
        int i = this.limit;
        SpecUtils.render(str1, z2, flow, z3, callback, context, flags, i);
        return Unit.INSTANCE;
    }
}
