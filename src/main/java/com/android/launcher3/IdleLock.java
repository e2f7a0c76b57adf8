package com.android.launcher3;

/**
 * The monitor an IdleNotifier guards: a thread holding it waits until the notifier's looper goes idle,
 * and the notifier clears its idle flag and notifies it then. It carries no state of its own.
 */
public class IdleLock {
}
