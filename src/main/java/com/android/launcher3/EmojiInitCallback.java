/*
 * Behaves according to which constructor built it. Kind 0 holds a cancellable task, and kind 1
 * holds an EmojiCompatInitializer; both also hold a snapshot. On removal, kind 0 cancels its task.
 * On update, kind 0 only checks the owner, while kind 1 posts a DelayedRunnable and registers
 * itself with the snapshot.
 */
package com.android.launcher3;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements TaskListener {
    /**
     * Either 0 or 1, set by the constructor; it picks the branch in onItemRemoved and
     * onItemUpdated.
     */
    public final int kind;
    public final Object target;
    public final Snapshot listener;

    public EmojiInitCallback(Snapshot snapshot, CancellableTask cancellableTask) {
        this.kind = 0;
        this.listener = snapshot;
        this.target = cancellableTask;
    }

    public EmojiInitCallback(EmojiCompatInitializer cb, Snapshot listener) {
        this.kind = 1;
        this.target = cb;
        this.listener = listener;
    }

    private final void releaseBuffer(StateProvider state) {
    }

    private final void flushQueue(StateProvider state) {
    }

    private final void drainQueue(StateProvider state) {
    }

    private final void retainBuffer(StateProvider state) {
    }

    private final void resetState(StateProvider state) {
    }

    @Override
    public final void onItemAdded(StateProvider owner) {
    }

    @Override
    public final void onItemRemoved(StateProvider owner) {
        switch (this.kind) {
            case 0:
                // Kind 1 ignores removal.
                SpecUtils.cancelTask((CancellableTask) this.target);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemUpdated(StateProvider owner) {
        switch (this.kind) {
            case 0:
                ArgChecks.checkParameter(owner, "owner");
                break;
            default:
                // The runnable runs 500 ms later, but registration with the snapshot happens at
                // once.
                SpecUtils.getHandler().postDelayed(new DelayedRunnable(), 500L);
                this.listener.register(this);
                break;
        }
    }

    @Override
    public final void onItemMoved(StateProvider owner) {
        StringUtils.validateOwner(owner);
    }

    @Override
    public final void onItemChanged(StateProvider owner) {
        StringUtils.checkOwnerNotNull(owner);
    }

    @Override
    public final void onItemDeleted(StateProvider owner) {
    }
}
