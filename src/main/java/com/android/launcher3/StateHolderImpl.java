/*
 * Passes its int argument unchanged to the BaseStateHolder2 constructor; adds nothing else.
 */
package com.android.launcher3;

public final class StateHolderImpl extends BaseStateHolder2 {
    public StateHolderImpl(int i) {
        super(i);
    }
}
