/*
 * Input connection that passes handwriting gestures on to the delegate held in the base class's
 * delegate field. When that field is null, a performed gesture is dropped without calling the
 * consumer, and a preview reports false.
 */
package com.android.launcher3;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnectionWrapper extends InputConnectionBase {
    @Override // android.view.inputmethod.InputConnection
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        HandwritingDelegate handwritingDelegate = this.delegate;
        // The gesture, executor and consumer go to the delegate unchanged, so any result code
        // reaches the consumer only through the delegate.
        if (handwritingDelegate != null) {
            handwritingDelegate.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        HandwritingDelegate handwritingDelegate = this.delegate;
        // Short-circuits to false before calling the delegate when there is none.
        return handwritingDelegate != null && handwritingDelegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }

    public HandwritingInputConnectionWrapper(HandwritingDelegate handwritingDelegate, WrapperCallback wrapperCallback) {
        super(handwritingDelegate, wrapperCallback);
    }
}
