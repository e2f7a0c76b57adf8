package com.android.launcher3;

import java.io.IOException;

/** An I/O failure with a message: malformed JSON met by JsonStreamer (with its path), or a write that could not finish. */
public class IOFailure extends IOException {
    public IOFailure(String message) {
        super(message);
    }
}
