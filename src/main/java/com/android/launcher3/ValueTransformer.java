package com.android.launcher3;

import java.io.IOException;

/** Turns one value into another (a response body into what the call returns). */
public interface ValueTransformer {
    Object convert(Object value) throws IOException;
}
