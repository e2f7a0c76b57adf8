/*
 * Turns an arbitrary object into an AwaitableTask. Conversion may block, fail in execution, or
 * reject JSON.
 */
package com.android.launcher3;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface ResultConverter {
    AwaitableTask convert(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
