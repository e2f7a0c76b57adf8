package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollOffsetFunction extends Lambda implements Function1 {

    public final int offset;
    public final SizedLayout state;
    public final int mode;

    public ScrollOffsetFunction(int offset, int mode, SizedLayout state) {
        super(1);
        this.mode = mode;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object drawScope) {
        switch (mode) {
            case 0: {
                DrawScope2 drawScope2 = (DrawScope2) drawScope;
                int offset = -this.offset;
                DrawScope2.applyOffset(drawScope2, state, offset, 0);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope2 drawScope2 = (DrawScope2) drawScope;
                int offset = -this.offset;
                DrawScope2.applyOffset(drawScope2, state, 0, offset);
                return Unit.INSTANCE;
            }
        }
    }
}
