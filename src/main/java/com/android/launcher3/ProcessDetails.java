/*
 * An immutable value describing one process: its name, pid, importance and a default-process flag.
 * equals and hashCode cover all four fields, so equal objects always hash the same.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    /**
     * The parameter order (pid, importance, name, flag) differs from the order of the fields and
     * of toString.
     */
    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // The name is compared through Intrinsics.areEqual, which handles null, before the integer
        // and boolean fields.
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 chain over name, pid, importance and flag. For name hash h, pid 1,
        // importance 2 and a true flag, the result is ((h*31+1)*31+2)*31+1.
        return (this.isDefaultProcess ? 1 : 0) + ((Integer.hashCode(this.importance) + ((Integer.hashCode(this.pid) + (this.processName.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The builder, the flag and ')' are handed to ResultFormatter.appendBoolChar to finish the
        // text.
        return ResultFormatter.appendBoolChar(new StringBuilder("ProcessDetails(processName=").append(this.processName).append(", pid=").append(this.pid).append(", importance=").append(this.importance).append(", isDefaultProcess="), this.isDefaultProcess, ')');
    }
}
