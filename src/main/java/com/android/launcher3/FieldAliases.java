package com.android.launcher3;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.tokens.ShapeTokens;

/**
 * Material 3's default shapes (ShapeDefaults): each alias is one of the shape tokens, extra small
 * to extra large.
 */
public abstract class FieldAliases {
    public static final CornerBasedShape primaryAlias = ShapeTokens.INSTANCE.getCornerExtraSmall();
    public static final CornerBasedShape secondaryAlias = ShapeTokens.INSTANCE.getCornerSmall();
    public static final CornerBasedShape tertiaryAlias = ShapeTokens.INSTANCE.getCornerMedium();
    public static final CornerBasedShape quaternaryAlias = ShapeTokens.INSTANCE.getCornerLarge();
    public static final CornerBasedShape quinaryAlias = ShapeTokens.INSTANCE.getCornerExtraLarge();
}
