package com.android.launcher3;

public final class ValueNode extends BaseRenderNode implements TraversableNode {

    public static final LauncherPredictionUtils DEFAULT_VALUE = new LauncherPredictionUtils(25);

    @Override
    public final Object getValue() {
        return DEFAULT_VALUE;
    }

    public boolean value;
}
