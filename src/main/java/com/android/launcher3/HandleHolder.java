/*
 * View model holding one NativeHandle, checked through an Intrinsics call before it is stored.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class HandleHolder extends BaseViewModel {

    public final NativeHandle handle;

    public HandleHolder(NativeHandle handle) {
        super();
        Intrinsics.OpaoenpsITwb2JLTTnkA(handle, "handle");
        this.handle = handle;
    }
}
