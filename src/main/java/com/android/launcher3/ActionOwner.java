package com.android.launcher3;


/** Holds a current and a pending action for PendingActionRunnable. */
public class ActionOwner {
    /** The action in force. */
    public Object current;
    /** The action waiting to take over (PendingActionRunnable moves it to current or drops it). */
    public Object pending;
}
