/*
 * Zero-argument Kotlin callback that acts on a captured page target when invoked: it either
 * navigates the target to the "search" route or closes it. The action code and the target are
 * fixed at construction and never change.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    public final int actionType;
    public final ContextCaptureKey target;

    /**
     * The target comes first and the action code second, the reverse of the field order.
     */
    public ActionInvoker2(ContextCaptureKey screenState, int i) {
        this.actionType = i;
        this.target = screenState;
    }

    @Override // com.android.launcher3.Action
    public final Object invoke() {
        // Only type 1 opens the "search" page. Every other value, including unknown
        // ones, closes the current page.
        switch (this.actionType) {
            case 0:
                this.target.close();
                break;
            case 1:
                ContextCaptureKey.navigate(this.target, "search");
                break;
            case 2:
                this.target.close();
                break;
            case 3:
                this.target.close();
                break;
            case 4:
                this.target.close();
                break;
            default:
                this.target.close();
                break;
        }
        // Unit.INSTANCE is returned so Kotlin callers get a Unit result.
        return Unit.INSTANCE;
    }
}
