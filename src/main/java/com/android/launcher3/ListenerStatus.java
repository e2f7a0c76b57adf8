/*
 * Four listener states, with no data or behaviour attached to them here.
 */
package com.android.launcher3;

public enum ListenerStatus {
    UNKNOWN,
    SYSTEM_DISABLED,
    NOT_LISTENED,
    ON;

    ListenerStatus() {
    }
}
