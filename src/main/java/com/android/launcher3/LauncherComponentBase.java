/*
 * Abstract base that passes zero and null to the BinderBase constructor and exposes a
 * DEFAULT_VALUE of zero.
 */
package com.android.launcher3;

public abstract class LauncherComponentBase extends BinderBase implements LauncherComponent {
    public static final int DEFAULT_VALUE = 0;

    protected LauncherComponentBase() {
        super(0, null);
    }
}
