/*
 * BasePresenter with no behavior of its own, built over a BufferHolder.
 */
package com.android.launcher3;

public final class DefaultPresenter extends BasePresenter {
    public DefaultPresenter(BufferHolder bufferHolder) {
        super(bufferHolder);
    }
}
