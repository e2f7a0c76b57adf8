package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    public final int actionType;
    public final ScreenState target;

    public ActionInvoker2(ScreenState screenState, int i) {
        this.actionType = i;
        this.target = screenState;
    }

    @Override // com.android.launcher3.Action
    public final Object invoke() {
        // Only type 1 opens search, with the query "search". Every other value, including unknown
        // ones, calls update.
        switch (this.actionType) {
            case 0:
                this.target.update();
                break;
            case 1:
                ScreenState.openSearch(this.target, "search");
                break;
            case 2:
                this.target.update();
                break;
            case 3:
                this.target.update();
                break;
            case 4:
                this.target.update();
                break;
            default:
                this.target.update();
                break;
        }
        // Always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
