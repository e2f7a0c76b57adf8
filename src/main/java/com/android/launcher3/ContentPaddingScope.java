package com.android.launcher3;

public interface ContentPaddingScope {
    public float measureHeight(LayoutDirectionInfo direction);
    public float measureWidth(LayoutDirectionInfo direction);

    public float getBaseline();

    public float getOffset();
}
