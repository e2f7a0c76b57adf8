/*
 * Wraps one deferred action in a no-argument function that returns Unit. Kinds 0 to 2 pass the
 * negated flag to a one-argument callback. Kind 3, which only the Context constructor sets,
 * launches an activity from that Context instead.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeIntegrationTask implements Function0 {
    public final Object target;

    public final boolean flag;
    public final int kind;

    /**
     * Fixes kind at 3, so invoke() takes the default branch and treats target as a Context.
     */
    public EdgeIntegrationTask(Context context, boolean flag) {
        this.kind = 3;
        this.flag = flag;
        this.target = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        // Cases 0, 1 and 2 behave the same, so any kind other than 3 sends !flag to the Function1
        // target. For example, flag true passes false.
        switch (kind) {
            case 0:
                ((Function1) this.target).invoke(Boolean.valueOf(!flag));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(Boolean.valueOf(!flag));
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke(Boolean.valueOf(!flag));
                return Unit.INSTANCE;
            default:
                Context remoteContext = (Context) this.target;
                try {
                    // When flag is true, the task opens the integration-config action aimed at one
                    // package. Otherwise it opens the intent built by
                    // ByteReader.createPlayStoreIntent for that same package.
                    if (flag) {
                        Intent action = new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION").setPackage("ninja.sesame.app.edge");
                        Intrinsics.checkNotNullExpressionValue(action, "setPackage(...)");
                        remoteContext.startActivity(action);
                    } else {
                        remoteContext.startActivity(ByteReader.createPlayStoreIntent("ninja.sesame.app.edge"));
                    }
                    // A missing target activity is swallowed, so the task still returns Unit and
                    // the caller sees no error.
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException unused) {
                    return Unit.INSTANCE;
                }
        }
    }

    public EdgeIntegrationTask(Function1 function1, boolean flag, int kind) {
        this.kind = kind;
        this.target = function1;
        this.flag = flag;
    }
}
