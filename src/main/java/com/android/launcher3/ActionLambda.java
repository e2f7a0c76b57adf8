package com.android.launcher3;

public final class ActionLambda implements Action
{
    public final int mode;
    public final ActionTarget target;
    
    public ActionLambda(final ActionTarget target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        // Mode 0 dispatches through BitUtils; any other mode completes the target with Unit and
        // needs it to be a CompletionTarget.
        switch (this.mode) {
            default: {
                final Unit unit = Unit.INSTANCE;
                ((CompletionTarget)this.target).complete(unit);
                return unit;
            }
            case 0: {
                BitUtils.dispatch(this.target, null);
                return Unit.INSTANCE;
            }
        }
    }
}
