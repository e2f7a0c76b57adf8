package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a settings row (ListItems.SelectableItem, kind 2): clickable needs a handler, the row's may be null.
 * An inference: no file shows its body; it runs the row's handler when there is one.
 */
public final class ClickLambda implements Function0<Unit> {
    private final Function0 onClick;
    private final int kind;

    public ClickLambda(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.onClick != null) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
