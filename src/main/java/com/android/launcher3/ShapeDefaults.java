package com.android.launcher3;

public abstract class ShapeDefaults {
    public static final CornerDefaults instance;

    static {
        CornerDefaults cornerDefaults;
        // Locks on IconButtonRenderer.class so concurrent first loads install and read a single
        // shared CornerDefaults instance.
        synchronized (IconButtonRenderer.class) {
            if (IconButtonRenderer.instance == null) {
                IconButtonRenderer.setInstance(new CornerDefaults());
            }
            cornerDefaults = IconButtonRenderer.instance;
        }
        instance = cornerDefaults;
    }
}
