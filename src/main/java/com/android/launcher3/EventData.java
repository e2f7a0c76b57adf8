package com.android.launcher3;

/**
 * Marks a value carried with an event (TimestampHolder, the press that ClearItem / DropItem end);
 * it is an interaction like the other AuxHandlers. No members are called on it.
 */
public interface EventData extends AuxHandler {
}
