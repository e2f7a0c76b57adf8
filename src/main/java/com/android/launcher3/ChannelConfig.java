/*
 * Holds a shared instance and a default channel buffer size read once from a system property,
 * defaulting to 64 within 1..2147483646.
 */
package com.android.launcher3;

public final class ChannelConfig
{
    public static final ChannelConfig instance;
    public static final int defaultBuffer;
    
    static {
        instance = new ChannelConfig();
        defaultBuffer = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
