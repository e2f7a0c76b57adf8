package com.android.launcher3;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Two bodies share this class; arity 0 expects target to be a LauncherSettingsHolder and arity 1 a
 * String. Each constructor fixes both together, so the casts in invoke only hold while that
 * pairing is kept.
 */
public final class ContentLambda3 extends Lambda implements Function3 {
    // Selects which of the two bodies invoke runs
    public final int arity;
    public final Object target;
    public final boolean showTitle;
    public final boolean isCompact;
    public final Handler2 scope;
    public final EventChannel channel;
    public final boolean isVisible;
    public final Combiner slotOne;
    public final Combiner slotTwo;
    public final Combiner slotThree;
    public final Combiner slotFour;
    public final Combiner slotFive;
    public final Combiner slotSix;
    public final Combiner slotSeven;
    public final ChangeCallback callback;
    public final ShapeProvider owner;

    public ContentLambda3(LauncherSettingsHolder target, boolean showTitle, boolean isCompact, Handler2 scope, EventChannel channel, boolean isVisible, Combiner slotOne, Combiner slotTwo, Combiner slotThree, Combiner slotFour, Combiner slotFive, Combiner slotSix, Combiner slotSeven, ChangeCallback callback, ShapeProvider owner) {
        super(3);
        this.arity = 0;
        this.target = target;
        this.showTitle = showTitle;
        this.isCompact = isCompact;
        this.scope = scope;
        this.channel = channel;
        this.isVisible = isVisible;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.slotSeven = slotSeven;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Parameter order differs from the other constructor: container comes before callback here.
     * Callers must follow this order, or owner and callback would be mixed up.
     */
    public ContentLambda3(String value, boolean showTitle, boolean isCompact, Handler2 scope, EventChannel channel, boolean isVisible, Combiner slotOne, Combiner slotTwo, Combiner slotThree, Combiner slotFour, Combiner slotFive, Combiner slotSix, Combiner slotSeven, ShapeProvider container, ChangeCallback callback) {
        super(3);
        this.arity = 1;
        this.target = value;
        this.showTitle = showTitle;
        this.isCompact = isCompact;
        this.scope = scope;
        this.channel = channel;
        this.isVisible = isVisible;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.slotSix = slotSix;
        this.slotSeven = slotSeven;
        this.owner = container;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object ownerObj, Object composer, Object changed) {
        switch (this.arity) {
            case 0:
                Combiner lambda = (Combiner) ownerObj;
                int _changed = ((Number) changed).intValue();
                // When neither bit 2 nor bit 4 is set, the state of lambda is unknown, so the
                // composer is asked. It records 4 if lambda changed and 2 if it is the same.
                if ((_changed & 6) == 0) {
                    _changed |= ((Composer) composer).changed(lambda) ? 4 : 2;
                }
                // Nothing changed: skip this group
                if ((_changed & 19) == 18 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipCurrentGroup();
                    // Breaking out of the switch still returns UnitValue, from the final return.
                    break;
                } else {
                    ElementKind element = ElementKind.INSTANCE;
                    String label = ((LauncherSettingsHolder) this.target).text.label;

                    // Wrap the inner content under a fixed group key
                    androidx.compose.runtime.internal.ComposableLambda content = LambdaWrappers.remember(255570733,
                            new InnerContentLambda(this.showTitle, this.isVisible, this.channel, this.callback, this.owner, 0),
                            (Composer) composer);

                    element.render(
                            label,
                            lambda,
                            this.showTitle,
                            this.isCompact,
                            this.scope,
                            this.channel,
                            this.isVisible,

                            this.slotOne,
                            this.slotTwo,
                            this.slotThree,
                            this.slotFour,
                            this.slotFive,
                            this.slotSix,
                            this.slotSeven,

                            this.callback,
                            null,
                            content,
                            (Composer) composer,
                            _changed << 3 & 112,
                            14155776
                    );
                }


                return Unit.INSTANCE;
            default:
                Combiner lambda2 = (Combiner) ownerObj;
                int _changed2 = ((Number) changed).intValue();
                if ((_changed2 & 6) == 0) {
                    _changed2 |= ((Composer) composer).changed(lambda2) ? 4 : 2;
                }
                // Nothing changed: skip this group
                if ((_changed2 & 19) == 18 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipCurrentGroup();
                    // This skip uses the same bit test as the arity 0 branch.
                    break;
                } else {
                    ElementKindAlt element = ElementKindAlt.INSTANCE;
                    element.render(
                            (String) this.target,
                            lambda2,
                            this.showTitle,
                            this.isCompact,
                            this.scope,
                            this.channel,
                            this.isVisible,
                            this.slotOne,
                            this.slotTwo,
                            this.slotThree,
                            this.slotFour,
                            this.slotFive,
                            this.slotSix,
                            this.slotSeven,
                            this.owner,
                            this.callback,
                            null,
                            null,
                            (Composer) composer,
                            _changed2 << 3 & 112,
                            100663296
                    );
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
