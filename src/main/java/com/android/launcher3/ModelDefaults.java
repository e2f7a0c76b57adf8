package com.android.launcher3;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's factory and its four setters, as the inlined Layout code passes them to the
 * composer (Compose's ComposeUiNode.Companion): the node constructor, then the modifier, the
 * resolved composition locals, the measure policy and the compositeKeyHash setters.
 */
public final class ModelDefaults {
    public static final ModelDefaults INSTANCE = new ModelDefaults();
    public static final Function0 DEFAULT_MODE = ComposeUiNode.Companion.getConstructor();
    public static final Function2 MODE_FIRST = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 MODE_SECOND = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 MODE_THIRD = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 MODE_FOURTH = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
