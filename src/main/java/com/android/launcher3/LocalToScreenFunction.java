/*
 * Function reference of arity one that hands a screen matrix's values to the input node held in
 * the bridge's mutable state. It does so only when that node exists and reports itself active, and
 * it always returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class LocalToScreenFunction extends FunctionReferenceImpl implements Function1 {

    public final TextInputModifier bridge;

    public LocalToScreenFunction(TextInputModifier sync) {
        // Reports arity 1 plus the owner, name and JVM signature of the referenced function.
        super(1, ComparatorUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.bridge = sync;
    }

    @Override
    public final Object invoke(Object p1) {
        float[] transformMatrix = ((ScreenMatrix) p1).values;
        InputNode activeNode = ((InputNode) this.bridge.mutableState.getValue());
        if (activeNode != null) {
            InputNode legacyNode = activeNode.isActive() ? activeNode : null;
            if (legacyNode != null) {
                legacyNode.mapToScreen(transformMatrix);
            }
        }
        return Unit.INSTANCE;
    }
}
