/*
 * Ties a prompt to an effect lifecycle. start calls the callback with the default scope and keeps
 * the returned handle. cancel dismisses that handle and clears it. release does nothing.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

public final class PromptLifecycleHolder implements EffectObserver {
    public final Function1 callback;
    public PromptHandle prompt;

    @Override
    public final void release() {
    }

    public PromptLifecycleHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        PromptHandle promptHandle = this.prompt;
        if (promptHandle != null) {
            promptHandle.dismiss();
        }
        // Clearing the handle makes a second cancel, or a cancel before start, do nothing.
        this.prompt = null;
    }

    @Override
    public final void start() {
        EffectScope scope = EffectScopes.DEFAULT;
        this.prompt = (PromptHandle) this.callback.invoke(scope);
    }
}
