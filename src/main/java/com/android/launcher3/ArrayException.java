package com.android.launcher3;

/** Runtime failure with a message. */
public class ArrayException extends RuntimeException {
    public ArrayException(String message) {
        super(message);
    }
}
