package com.android.launcher3;

/** Thrown by ProtoWriter when its buffer has no room left for the next byte. */
public class OutOfSpaceException extends IOFailure {
    public OutOfSpaceException(int position, int limit) {
        super("Ran out of space writing a message to its buffer (position " + position + ", limit " + limit + ").");
    }
}
