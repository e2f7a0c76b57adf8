/*
 * Exposes two constants that alias FontWeightKey.FIRST and FontWeightKey.SECOND as the primary and
 * secondary styles.
 */
package com.android.launcher3;

public abstract class ThemeStyles
{
    public static final FontWeightKey PRIMARY_STYLE;
    public static final FontWeightKey SECONDARY_STYLE;
    
    static {
        PRIMARY_STYLE = FontWeightKey.FIRST;
        SECONDARY_STYLE = FontWeightKey.SECOND;
    }
}
