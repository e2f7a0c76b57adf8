package com.android.launcher3;

import java.util.Iterator;

/**
 * The type of holder decides which callback works. onResult needs an AnimationStateHolder and
 * notifyChildren needs a ChildHolder; any other type throws ClassCastException.
 */
public final class ChildNotifier implements ResultCallback9, ChildCallback {
    public final Object holder;

    public ChildNotifier(Object obj) {
        this.holder = obj;
    }

    @Override // com.android.launcher3.ResultCallback9
    public final void onResult(Object obj) {
        // obj must be a non-null Integer. Unboxing null throws NullPointerException.
        int intValue = (Integer) obj;
        AnimationStateHolder stateHolder = (AnimationStateHolder) this.holder;
        stateHolder.scrimColorBase = intValue;
        // The new base color is always stored, but the scrim is only redrawn while pageDimAlpha is
        // positive.
        if (stateHolder.pageDimAlpha > 0) {
            stateHolder.invalidateScrim();
        }
    }

    @Override // com.android.launcher3.ChildCallback
    public final Object notifyChildren() {
        ChildHolder childHolder = (ChildHolder) this.holder;
        Iterator<CallbackTask> it = ((Iterable<CallbackTask>) ((MessageQueue2) childHolder.queue).getMessages(new MultiModeAdapter(18))).iterator();
        while (it.hasNext()) {
            childHolder.notifier.notifyChild(it.next(), 1, false);
        }
        return null;
    }
}
