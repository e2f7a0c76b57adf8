package com.android.launcher3;

public final class ValueHolder4 extends BaseRenderNode implements Converter {
    public Object value;

    @Override
    public final Object convert(Object input) {
        return this;
    }
}
