/*
 * Linked waiter node: the no-arg constructor records the current thread through Finisher.updater,
 * while NONE leaves its thread null.
 */
package com.android.launcher3;

public final class ThreadWaiterNode {
	public static final ThreadWaiterNode NONE = new ThreadWaiterNode(0);
	public volatile Thread waitingThread;
	public volatile ThreadWaiterNode next;

	public ThreadWaiterNode() {
		Finisher.updater.set(this, Thread.currentThread());
	}

	public ThreadWaiterNode(int unused) {
	}
}
