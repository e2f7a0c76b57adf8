package com.android.launcher3;

/**
 * The unchecked exception the code throws where a branch cannot be reached or input is refused
 * (FontLoadException extends it); with or without a message.
 */
public class UnsupportedDrawableException extends RuntimeException {
    public UnsupportedDrawableException() {
        super();
    }

    public UnsupportedDrawableException(String message) {
        super(message);
    }
}
