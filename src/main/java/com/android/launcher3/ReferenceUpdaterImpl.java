/*
 * Implements the field-update operations of LauncherUtils2 for a DelegatingFuture and its WaitNode
 * chain, using plain field writes and monitor locks. Each compare-and-set locks the future and
 * compares the current field with expected. It writes update only on a match and returns whether
 * it wrote. All three compare-and-set methods lock the same future, so for one future they never
 * interleave with each other.
 */
package com.android.launcher3;

public final class ReferenceUpdaterImpl extends LauncherUtils2 {
    @Override
    public final void setThread(WaitNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final void setNext(WaitNode node, WaitNode next) {
        node.next = next;
    }

    @Override
    public final boolean compareAndSetListeners(DelegatingFuture delegatingFuture, ListenerEntry expected, ListenerEntry update) {
        synchronized (delegatingFuture) {
            // The comparison is by reference, not equals, so a distinct but equal object counts as
            // a mismatch and returns false without writing.
            if (delegatingFuture.listeners != expected) {
                return false;
            }
            delegatingFuture.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(DelegatingFuture delegatingFuture, WaitNode expected, WaitNode update) {
        synchronized (delegatingFuture) {
            if (delegatingFuture.waiters != expected) {
                return false;
            }
            delegatingFuture.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(DelegatingFuture delegatingFuture, Object expected, Object update) {
        synchronized (delegatingFuture) {
            if (delegatingFuture.value != expected) {
                return false;
            }
            delegatingFuture.value = update;
            return true;
        }
    }
}
