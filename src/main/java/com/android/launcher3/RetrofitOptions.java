package com.android.launcher3;

import java.io.IOException;

/** Converts a value to or from its HTTP body (a request or response body converter). */
public interface RetrofitOptions {
    Object convert(Object value) throws IOException;
}
