/*
 * Holds int states for position, velocity and limit, starting at the given value, 0 and
 * Integer.MAX_VALUE, and passes animation, transform and update calls to a FlowStateHolder built
 * around a Drawer that references this controller. isDragging and isEnabled read Boolean values
 * from LazyValue objects built over ViewPagerStateCheck in modes 1 and 0.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class FlowController implements SpringFlow {
    public final LazyValue isDraggingLazy;
    public final LazyValue isEnabledLazy;
    public final FlowStateHolder flow;
    public final IntParcelHolder limitSpring;
    public final IntParcelHolder positionSpring;
    public final IntParcelHolder velocitySpring;
    public final EventChannel stateFlow;
    public float value;
    public static final LauncherMultiHelper defaultSpec;

    static {
        SaveStateLambda saveLambda = SaveStateLambda.INSTANCE;
        RestoreStateLambda restoreLambda = RestoreStateLambda.INSTANCE;
        LauncherMultiHelper defaultHelper = LauncherMultiHelpers.DEFAULT;
        defaultSpec = new LauncherMultiHelper(saveLambda, 13, restoreLambda);
    }

    public FlowController(int initialValue) {
        super();
        this.positionSpring = BitUtils.createState(initialValue);
        this.velocitySpring = BitUtils.createState(0);
        this.stateFlow = new EventChannel();
        this.limitSpring = BitUtils.createState(Integer.MAX_VALUE);
        Drawer drawer = new Drawer(9, this);
        this.flow = new FlowStateHolder(drawer);
        this.isDraggingLazy = DerivedStates.createDefaultPresenter(new ViewPagerStateCheck(this, 1));
        this.isEnabledLazy = DerivedStates.createDefaultPresenter(new ViewPagerStateCheck(this, 0));
    }

    @Override
    public final boolean isAnimating() {
        return this.flow.isAnimating();
    }

    @Override
    public final boolean isDragging() {
        // Unboxing throws if the value is null, and the cast throws if the value is anything other
        // than a Boolean.
        return ((Boolean) this.isDraggingLazy.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.isEnabledLazy.getValue()).booleanValue();
    }

    @Override
    public final float transform(float start) {
        return this.flow.transform(start);
    }

    @Override
    public final Object update(ExceptionState exceptionState, Combiner minScale, SuspendContinuation completion) {
        Object obj = this.flow.update(exceptionState, minScale, completion);
        // The suspension marker is returned unchanged so the calling coroutine suspends; any other
        // result is replaced by Unit, dropping the holder's value.
        if (obj == SuspendState.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

}
