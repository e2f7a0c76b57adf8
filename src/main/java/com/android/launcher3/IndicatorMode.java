package com.android.launcher3;

/** Which pages a PageIndicatorView follows: the workspace's or the paged hotseat's. */
public enum IndicatorMode {
    WORKSPACE,
    HOTSEAT
}
