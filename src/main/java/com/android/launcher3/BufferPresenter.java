/*
 * Concrete presenter that passes its BufferHolder straight to BasePresenter.
 */
package com.android.launcher3;

public final class BufferPresenter extends BasePresenter {
    public BufferPresenter(BufferHolder holder) {
        super(holder);
    }
}
