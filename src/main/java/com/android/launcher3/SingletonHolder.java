/*
 * Holds one shared NullableResultFactory, built at class load from the default layout direction.
 */
package com.android.launcher3;

public abstract class SingletonHolder {
    public static final NullableResultFactory INSTANCE;
    
    static {
        INSTANCE = new NullableResultFactory(LayoutDirection2.defaultDirection);
    }
}
