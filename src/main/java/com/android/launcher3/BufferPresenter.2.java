package com.android.launcher3;

/**
 * Adds nothing to BasePresenter beyond passing the holder to its constructor.
 */
public final class BufferPresenter extends BasePresenter {

    public BufferPresenter(BufferHolder bj) {
        super(bj);
    }
}
