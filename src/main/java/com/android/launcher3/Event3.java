/*
 * Immutable value that pairs a payload with a priority. Equality, hashing and text all use both
 * fields.
 */
package com.android.launcher3;

public final class Event3 {
    public final Object payload;
    public final Priority priority;

    public Event3(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Event3) {
            Event3 that = (Event3) other;
            // Both fields are dereferenced, so a null payload or priority throws
            // NullPointerException here instead of returning false.
            if (payload.equals(that.payload) && priority.equals(that.priority)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The remaining always-null fields are folded into the multiplier.
        int h = (1000003 * 1000003 ^ payload.hashCode()) * 1000003;
        // The int products wrap silently, which is harmless because only the bits matter for
        // hashing.
        return (priority.hashCode() ^ h) * -721379959;
    }

    @Override
    public final String toString() {
        // The three fields it does not hold print as null, so the text keeps a five-field layout.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=null, eventContext=null}";
    }
}
