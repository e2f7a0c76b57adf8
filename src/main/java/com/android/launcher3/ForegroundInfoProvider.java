/*
 * Deferred action on a Worker whose result depends on kind. Kind 0 rejects the call with an
 * IllegalStateException about getForegroundInfo(), and any other kind returns the worker's
 * Vfv32Ld1YOv5wuTXHmgEya9v1TK() value.
 */
package com.android.launcher3;

import androidx.work.Worker;

public final class ForegroundInfoProvider extends LambdaBase implements Action {
    public final int kind;
    public final Worker worker;

    public ForegroundInfoProvider(Worker worker, int kind) {
        super(0);
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException here if the worker is null.
                this.worker.getClass();
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            default:
                return this.worker.Vfv32Ld1YOv5wuTXHmgEya9v1TK();
        }
    }
}
