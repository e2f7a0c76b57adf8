/*
 * Runs one of two actions on a component for its IntentBinderProvider host, and kind chooses which
 * action when the task executes.
 */
package com.android.launcher3;

import android.content.ComponentName;

public final class ComponentTask implements Runnable {
    public final ComponentName component;

    public final IntentBinderProvider host;

    public final int kind;

    public ComponentTask(IntentBinderProvider host, ComponentName componentName, int kind) {
        this.kind = kind;
        this.host = host;
        this.component = componentName;
    }

    // Override method: run
    @Override
    public final void run() {
        // Kind 0 reports the component to onComponentChanged with -1 as its first argument. Every
        // other kind removes the component from the host's pending collection.
        switch (this.kind) {
            case 0:
                IntentBinderProvider provider = this.host;

                ComponentName componentName = this.component;
                componentName.getClassName();
                provider.onComponentChanged(-1, componentName);
                return;
            default:
                IntentBinderProvider owner = this.host;

                owner.pending.remove(this.component);
                return;
        }
    }
}
