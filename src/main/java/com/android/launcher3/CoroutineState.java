package com.android.launcher3;

public final class CoroutineState {
    public Density next;
    public Descriptor callback;
    public Object tag;
    public long deadline;
    public Observer listener;
    public ClockContext owner;
}
