package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The overflow menu's open (kind 14) and dismiss (kind 15) actions over the menu's expanded setter. */
public final class MenuToggleAction implements Function0<Unit> {
    private final int kind;
    private final Function1 setExpanded;

    public MenuToggleAction(int kind, Function1 setExpanded) {
        this.kind = kind;
        this.setExpanded = setExpanded;
    }

    @Override
    public Unit invoke() {
        setExpanded.invoke(kind == 14);
        return Unit.INSTANCE;
    }
}
