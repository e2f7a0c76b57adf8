package com.android.launcher3;

import java.util.HashSet;

import projekt.launcher.App;

public final class ClearCacheAction extends CoroutineBlock implements TwoArgFunction {

    /**
     * Runs straight through with no suspension point; clearing dirty comes after the preference
     * reset.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        HashSet pendingPackages = App.pendingPackages;
        LauncherHelper.resetPreferencesIfNeeded();
        LauncherHelper.getApp().dirty = false;
        return VoidResult.INSTANCE;
    }

    /**
     * Creates a new instance with the given completion and runs it right away, returning the unit
     * result.
     */
    @Override
    public final Object combine(Object value, Object completion) {
        ClearCacheAction action = (ClearCacheAction) this.create((ValueBuilder) completion, value);
        VoidResult unit = VoidResult.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object value) {
        return new ClearCacheAction(2, completion);
    }

    public ClearCacheAction(int arity, ValueBuilder completion) {
        super(arity, completion);
    }
}
