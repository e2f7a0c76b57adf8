package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function class serves several placement lambdas, chosen by $opcode; each case takes the
 * receiver scope, places target at origin 0,0 and returns Unit.
 */
public final class LayoutActionFunction extends Lambda implements Function1 {
    public final int $opcode;
    public final SizedLayout target;

    /**
     * Fields are assigned before super(1), so invoke sees them set; 1 is the lambda arity.
     */
    public LayoutActionFunction(SizedLayout sizedLayout, int n) {
        this.$opcode = n;
        this.target = sizedLayout;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope2 scope;
        Object value;
        // Opcode 0 and any unknown opcode fall through to the plain placeAt after the switch.
        switch (this.$opcode) {
            case 13: {
                scope = (DrawScope2)object;
                DrawScope2.placeRtl(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                scope = (DrawScope2)object;
                DrawScope2.placeAt(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                scope = (DrawScope2)object;
                DrawScope2.placeRtl(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                scope = (DrawScope2)object;
                DrawScope2.placeAt(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                scope = (DrawScope2)object;
                DrawScope2.placeFixed(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                value = (DrawScope2)object;
                DrawScope2.placeAt((DrawScope2)value, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                value = (DrawScope2)object;
                // Only this case checks the receiver for null before placing.
                Intrinsics.checkNotNullParameter((Object)value, (String)"$this$layout");
                DrawScope2.placeAt((DrawScope2)value, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                scope = (DrawScope2)object;
                // Direction compared by reference against LayoutDirection.Ltr; object is reused as
                // scratch for that constant.
                value = scope.getLayoutDirection();
                object = LayoutDirection.Ltr;
                SizedLayout layout = this.target;
                // Not left-to-right: shift by the width left over beside the target
                if (value != object && scope.getWidth() != 0) {
                    // Leftover width: with width 100 and target.right 30, n is 70, so the target
                    // is drawn 70 from the left edge.
                    int n = scope.getWidth() - layout.right;
                    int n2 = 0;
                    // Clamped with a lower bound of 0, so a target wider than the scope is not
                    // given a negative offset.
                    long l = Intrinsics2.clamp(n - n2, n2);
                    // Layout must be prepared before drawing in both branches.
                    DrawScope2.prepareLayout(scope, layout);
                    layout.drawWithAlphaAndPaint(Offset.of(l, layout.center), 0.0f, null);
                } else {
                    DrawScope2.prepareLayout(scope, layout);
                    layout.drawWithAlphaAndPaint(Offset.of(0L, layout.center), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                scope = (DrawScope2)object;
                DrawScope2.placeAt(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                scope = (DrawScope2)object;
                DrawScope2.placeRtl(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                scope = (DrawScope2)object;
                DrawScope2.placeRtl(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                scope = (DrawScope2)object;
                DrawScope2.placeAt(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                scope = (DrawScope2)object;
                DrawScope2.placeRtl(scope, this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 0:
            default:
        }
        scope = (DrawScope2)object;
        DrawScope2.placeAt(scope, this.target, 0, 0);
        return Unit.INSTANCE;
    }
}
