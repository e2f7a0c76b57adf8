/*
 * Places the wrapped target Placeable at the scope's origin when invoked with a
 * Placeable.PlacementScope, and returns Unit. $opcode chooses between place, placeRelative and
 * placeRelativeWithLayer. Every call uses offset (0, 0) and z-index 0, so the codes differ only in
 * how layout direction and layers are handled.
 */
package com.android.launcher3;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutActionFunction extends Lambda implements Function1 {
    /**
     * Codes 1, 3, 4, 6, 11 and 13 use placeRelative; 2, 5, 7, 8, 10 and 12 use place; 9 uses
     * placeRelativeWithLayer; 0 and any other value also use place.
     */
    public final int $opcode;
    public final Placeable target;

    /**
     * 1 is the lambda arity.
     */
    public LayoutActionFunction(Placeable sizedLayout, int n) {
        super(1);
        this.$opcode = n;
        this.target = sizedLayout;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch casts the argument, so anything other than a PlacementScope throws
        // ClassCastException. A null argument passes the cast and fails at the placement call or,
        // for code 7, at the null check.
        Placeable.PlacementScope scope;
        Object value;
        switch (this.$opcode) {
            case 13: {
                scope = (Placeable.PlacementScope)object;
                scope.placeRelative(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 12: {
                scope = (Placeable.PlacementScope)object;
                // place ignores layout direction, so the target stays at the left edge even in a
                // right-to-left layout.
                scope.place(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 11: {
                scope = (Placeable.PlacementScope)object;
                scope.placeRelative(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 10: {
                scope = (Placeable.PlacementScope)object;
                scope.place(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 9: {
                scope = (Placeable.PlacementScope)object;
                // Compose's RootMeasurePolicy places its child with a layer (its default, empty
                // layer block).
                scope.placeRelativeWithLayer(this.target, 0, 0, 0.0F, layer -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                value = (Placeable.PlacementScope)object;
                ((Placeable.PlacementScope)value).place(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 7: {
                value = (Placeable.PlacementScope)object;
                // Only code 7 checks the scope explicitly, reporting the receiver name
                // $this$layout when it is null.
                Intrinsics.checkNotNullParameter((Object)value, (String)"$this$layout");
                ((Placeable.PlacementScope)value).place(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 6: {
                scope = (Placeable.PlacementScope)object;
                // placeRelative: in a right-to-left layout the target is mirrored into the width
                // left over beside it.
                scope.placeRelative(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 5: {
                scope = (Placeable.PlacementScope)object;
                scope.place(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 4: {
                scope = (Placeable.PlacementScope)object;
                scope.placeRelative(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 3: {
                scope = (Placeable.PlacementScope)object;
                scope.placeRelative(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 2: {
                scope = (Placeable.PlacementScope)object;
                scope.place(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 1: {
                scope = (Placeable.PlacementScope)object;
                scope.placeRelative(this.target, 0, 0, 0.0F);
                return Unit.INSTANCE;
            }
            // Code 0 and any code not listed leave the switch and reach the place call below.
            case 0:
            default:
        }
        scope = (Placeable.PlacementScope)object;
        scope.place(this.target, 0, 0, 0.0F);
        return Unit.INSTANCE;
    }
}
