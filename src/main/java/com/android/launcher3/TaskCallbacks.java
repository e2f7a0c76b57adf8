package com.android.launcher3;

import java.io.IOException;

/**
 * The outcome of an HTTP call: its failure, or the response that came back.
 */
public interface TaskCallbacks {
    void onError(okhttp3.Call call, IOException cause);

    void runSafely(okhttp3.Response response);
}
