package com.android.launcher3;

/**
 * LauncherMultiHelper's name for MultiModeHelper's stack-trace filter (type 16: keeps the first and last 512
 * frames of a trace longer than 1024): hands on to it.
 */
public final class TruncatingFilter extends MultiModeHelper {
    public TruncatingFilter(int type) {
        super(type);
    }
}
