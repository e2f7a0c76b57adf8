/*
 * Reports enabled unless the input mode read from the modeLocal composition local currently holds
 * value 1.
 */
package com.android.launcher3;

public final class EnabledStateCheck extends ModifierNode implements ResultProvider, ResultListener2 {
    @Override
    public final void onResult(ResultCallback callback) {
        callback.setEnabled(!(((InputSource) ((CompositionState) CompositionLocalReader.readCompositionLocal(this, Locals.modeLocal)).state.getValue()).value == 1));
    }
}
