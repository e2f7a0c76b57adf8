package com.android.launcher3;

import java.util.Iterator;

/**
 * ChildNotifier's second kind (R8 had merged it into ChildNotifier), moved here verbatim: nothing
 * creates it, and ChildCallback, ChildHolder and MessageQueue2's getMessages stand nowhere, so it
 * stays out of the build (left-out.txt).
 */
public final class ChildNotifierLeftOut implements ChildCallback {
    public final Object holder;

    public ChildNotifierLeftOut(Object obj) {
        this.holder = obj;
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
