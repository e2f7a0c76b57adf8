package com.android.launcher3;

public interface SizeProvider {
    SizeSpec resolveSize(UiComposer composer);

    long getMinSize(UiComposer composer);
}
