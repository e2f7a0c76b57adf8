package com.android.launcher3;

/**
 * Each alias points at a differently ranked source field, so primaryAlias is
 * AliasSource.secondary, not AliasSource.primary.
 */
public abstract class FieldAliases {
    public static final ShapeCorner primaryAlias = AliasSource.secondary;
    public static final ShapeCorner secondaryAlias = AliasSource.quinary;
    public static final ShapeCorner tertiaryAlias = AliasSource.quaternary;
    public static final ShapeCorner quaternaryAlias = AliasSource.tertiary;
    public static final ShapeCorner quinaryAlias = AliasSource.primary;
}
