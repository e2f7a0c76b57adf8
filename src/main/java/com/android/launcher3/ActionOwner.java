package com.android.launcher3;

/**
 * Holds an action that GuardedRunnable runs at most once (done marks it run), and the pending
 * action that PendingActionRunnable promotes to current or drops.
 */
public class ActionOwner {
    public boolean done;
    public Runnable action;
    public Runnable current;
    public Runnable pending;
}
