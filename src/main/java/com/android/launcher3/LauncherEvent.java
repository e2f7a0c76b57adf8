package com.android.launcher3;

/**
 * One logged launcher event: its action (the log's Action message), the targets it acted on and
 * the targets it came from (the log's Target messages).
 */
public class LauncherEvent {
    public ProtoPayload payload;
    public ItemPositionMessage[] targets;
    public ItemPositionMessage[] srcTargets;
}
