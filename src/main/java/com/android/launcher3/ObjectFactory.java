package com.android.launcher3;

/**
 * Says which object a MainThreadInitializedObject builds (createDeviceProfile switches on kind;
 * 15 is the grid profile).
 */
public final class ObjectFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }
}
