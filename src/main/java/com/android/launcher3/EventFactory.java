package com.android.launcher3;

/**
 * Builds the launcher's user-event log records (Launcher3's LoggerUtils): an action (ProtoPayload,
 * the log's Action message) and its targets (ItemPositionMessage, the log's Target message).
 */
public final class EventFactory {
    /** A container's target type (field 1 of the Target message; 1 is an item). */
    private static final int TYPE_CONTAINER = 3;

    private EventFactory() {
    }

    /** A touch action (Launcher3's newTouchAction): type touch (0), the touch given. */
    public static ProtoPayload obtainPayload(int touch) {
        ProtoPayload action = new ProtoPayload();
        action.flags = touch;
        return action;
    }

    /** A target of the given type (Launcher3's newTarget). */
    public static ItemPositionMessage obtainItem(int type) {
        ItemPositionMessage target = new ItemPositionMessage();
        target.cellX = type;
        return target;
    }

    /** A container target (Launcher3's newContainerTarget): the container's type. */
    public static ItemPositionMessage findItem(int containerType) {
        ItemPositionMessage target = obtainItem(TYPE_CONTAINER);
        target.container = containerType;
        return target;
    }

    /** An event of action on srcTargets (Launcher3's newLauncherEvent). */
    public static LauncherEvent createEvent(ProtoPayload action, ItemPositionMessage... srcTargets) {
        LauncherEvent event = new LauncherEvent();
        event.payload = action;
        event.srcTargets = srcTargets;
        return event;
    }
}
