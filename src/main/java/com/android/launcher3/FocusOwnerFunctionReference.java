/*
 * Binds one DescendantView to its onRequestFocusForOwner method as a two-argument function. The
 * function casts its inputs to a focus direction and a bounds rectangle, and returns that method's
 * result.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FocusOwnerFunctionReference extends FunctionReferenceImpl implements Function2 {
    public FocusOwnerFunctionReference(DescendantView target) {
        // Arity 2, flags 0, the bound receiver, and the Kotlin name and JVM signature that
        // identify the referenced method.
        super(2, 0, DescendantView.class, target, "onRequestFocusForOwner", "onRequestFocusForOwner-7o62pno(Landroidx/compose/ui/focus/FocusDirection;Landroidx/compose/ui/geometry/Rect;)Z");
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        FocusDirection focusDirection = (FocusDirection) p1;
        BoundsRect rect = (BoundsRect) p2;
        // The receiver is the view given to the constructor, so every call targets that same view.
        return DescendantView.onRequestFocusForOwner((DescendantView) this.receiver, focusDirection, rect);
    }
}
