/*
 * Holds ten constant arrays of integer ids, named only by group number. The array references are
 * final, but their elements stay writable, because Java arrays cannot be made read-only, so any
 * caller sharing these arrays sees every change made to them.
 */
package com.android.launcher3;

public abstract class ThemeAttrIds {
    public static final int[] attrIdsGroup1 = {2130968751, 2130969158, 2130969163, 2130969244};
    public static final int[] attrIdsGroup2 = {2130968985, 2130969147};
    public static final int[] attrIdsGroup3 = {2130968888};
    public static final int[] attrIdsGroup4 = {2130969302};
    public static final int[] attrIdsGroup5 = {2130968948, 2130968956, 2130969166, 2130969233, 2130969240, 2130969425, 2130969427, 2130969432, 2130969478, 2130969491, 2130969492, 2130969493, 2130969494, 2130969497};
    public static final int[] attrIdsGroup6 = {2130969522, 2130969523};
    public static final int[] attrIdsGroup7 = {2130969521};
    public static final int[] attrIdsGroup8 = {2130968740};
    public static final int[] attrIdsGroup9 = {16843033, 16843105, 16843840, 2130968940};
    public static final int[] attrIdsGroup10 = {2130968634, 2130968635, 2130969223, 2130969224, 2130969225, 2130969226};
}
