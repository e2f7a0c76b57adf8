/*
 * Base mapper whose identity method returns its argument unchanged; DEFAULT holds one shared
 * DefaultMapper.
 */
package com.android.launcher3;

public abstract class IdentityMapper {
    public static final DefaultMapper DEFAULT = new DefaultMapper();

    public int identity(int i) {
        return i;
    }
}
