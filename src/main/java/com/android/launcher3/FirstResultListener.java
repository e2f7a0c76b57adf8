package com.android.launcher3;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The listener PackageObserverRegistry.firstOf puts on both tasks: the first completion settles the shared source
 * (its result, its failure, or a cancel through the source's token); later completions find the flag set and do nothing.
 */
public final class FirstResultListener implements OnCompleteListener<Object> {
    private final TaskCompletionSource<Object> source;
    private final AtomicBoolean done;
    private final CancellationTokenSource cancellation;
    private final int kind;

    public FirstResultListener(TaskCompletionSource<Object> source, AtomicBoolean done, CancellationTokenSource cancellation, int kind) {
        this.source = source;
        this.done = done;
        this.cancellation = cancellation;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!done.compareAndSet(false, true)) {
            return;
        }
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.isCanceled()) {
            cancellation.cancel();
        } else {
            source.trySetException(task.getException());
        }
    }
}
