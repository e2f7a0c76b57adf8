package com.android.launcher3;

/**
 * Receives one result (a colour, a changed flag...), as its implementers take it.
 */
public interface ResultListener {
    void onResult(Object result);
}
