/*
 * A zero-argument callback that runs one owner action, chosen by actionType, and then sets the
 * menu state's value to UnitInstance.INSTANCE. Types 0, 1 and 2 map to the primary action, the
 * toggle action with false, and the secondary action. Any other value runs the default action.
 * Each branch writes the state only after the owner action returns, so an exception from that
 * action leaves the state unchanged.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateUpdateAction extends Lambda implements Function0 {
    public final int actionType;
    public final ContextMenuState menuState;
    public final StateOwner owner;

    public StateUpdateAction(ContextMenuState contextMenuState, StateOwner stateOwner, int i) {
        // The arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.actionType = i;
        this.menuState = contextMenuState;
        this.owner = stateOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                this.owner.runPrimaryAction();
                UnitInstance unitInstance = UnitInstance.INSTANCE;
                this.menuState.state.setValue(unitInstance);
                return Unit.INSTANCE;
            case 1:
                // Type 1 always passes false, so this callback never requests the true form of the
                // toggle.
                this.owner.runToggleAction(false);
                UnitInstance unitInstance2 = UnitInstance.INSTANCE;
                this.menuState.state.setValue(unitInstance2);
                return Unit.INSTANCE;
            case 2:
                this.owner.runSecondaryAction();
                UnitInstance unitInstance3 = UnitInstance.INSTANCE;
                this.menuState.state.setValue(unitInstance3);
                return Unit.INSTANCE;
            default:
                this.owner.runDefaultAction();
                UnitInstance unitInstance4 = UnitInstance.INSTANCE;
                this.menuState.state.setValue(unitInstance4);
                return Unit.INSTANCE;
        }
    }
}
