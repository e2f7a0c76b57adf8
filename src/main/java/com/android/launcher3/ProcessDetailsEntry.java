/*
 * Immutable value record describing a process by name, pid, importance and whether it is the
 * default process, with value-based equals, hashCode and toString.
 */
package com.android.launcher3;

public final class ProcessDetailsEntry extends ProcessDetailsBase {


    public ProcessDetailsEntry(int pid, int importance, String processName, boolean defaultProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.defaultProcess = defaultProcess;
    }
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProcessDetailsBase) {
            // The cast assumes every ProcessDetailsBase passed in is a ProcessDetailsEntry; any other
            // subclass throws ClassCastException here.
            ProcessDetailsEntry that = (ProcessDetailsEntry) o;
            // processName must be non-null, because it is dereferenced here and in hashCode.
            return this.processName.equals(that.processName)
                    && this.pid == that.pid
                    && this.importance == that.importance
                    && this.defaultProcess == that.defaultProcess;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Alternately XORs in each field's hash and multiplies by 1000003, so field order changes
        // the result and overflow simply wraps; the boolean maps to 1231 or 1237, as
        // Boolean.hashCode does.
        int h = 1000003;
        h ^= processName.hashCode();
        h *= 1000003;
        h ^= pid;
        h *= 1000003;
        h ^= importance;
        h *= 1000003;
        h ^= defaultProcess ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        // Output is labelled ProcessDetails rather than the class name, for example
        // ProcessDetails{processName=x, pid=12, importance=100, defaultProcess=true}.
        return "ProcessDetails{"
                + "processName=" + processName + ", "
                + "pid=" + pid + ", "
                + "importance=" + importance + ", "
                + "defaultProcess=" + defaultProcess
                + "}";
    }

}
