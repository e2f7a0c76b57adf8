/*
 * Holds an immutable pair of int indices, rejecting a negative start or an end before the start at
 * construction, and compares, hashes and prints instances by both fields.
 */
package com.android.launcher3;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        // An empty interval, with end equal to start, is allowed: (3, 3) passes while (3, 2)
        // throws.
        if (end < start) {
            throw new IllegalArgumentException("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // For example, (2, 5) hashes to 2 * 31 + 5 = 67; a very large start wraps around but still
        // hashes consistently.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        // Produces text such as Interval(start=2, end=5).
        return ResultFormatter.appendIntChar(sb, this.end, ')');
    }
}
