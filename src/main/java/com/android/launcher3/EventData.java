package com.android.launcher3;

/**
 * Marks a value carried with an event (TimestampHolder); no members are called on it.
 */
public interface EventData {
}
