/*
 * Adapts a completed AwaitableTask to one listener: the constructor used fixes kind, and onResult
 * uses kind to decide whether the target callback runs and on which thread. Kinds 1 to 4 post a
 * ListenerDispatchTask to the executor, kinds 2 and 3 only after checking the task's state and
 * that target is non-null under the lock, while kind 0 runs a CompletionRunnable inline. The
 * onFailure, accept and onComplete methods instead complete target as an AwaitableTask, matching
 * the kind 4 constructor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements FailureListener, ValueConsumer, SuccessListener, CompletionHandler {
  public CallbackDispatcher(Executor executor, ResultConverter resultConverter, AwaitableTask awaitableTask) {
    this.kind = 4;
    this.executor = executor;
    // For kind 4 the lock field holds the ResultConverter rather than a fresh monitor object.
    this.lock = resultConverter;
    this.target = awaitableTask;
  }

  public CallbackDispatcher(TaskRunner3 executor, CompletionHandler handler) {
    this.kind = 0;
    this.lock = new Object();
    this.executor = executor;
    this.target = handler;
  }

  public CallbackDispatcher(Executor executor, SuccessListener successListener) {
    this.kind = 2;
    this.lock = new Object();
    this.executor = executor;
    this.target = successListener;
  }

  public CallbackDispatcher(Executor executor, ValueConsumer consumer) {
    this.kind = 3;
    this.lock = new Object();
    this.executor = executor;
    this.target = consumer;
  }

  public CallbackDispatcher(Executor executor, ListenerAdapter listenerAdapter) {
    this.kind = 1;
    this.lock = new Object();
    this.executor = executor;
    this.target = listenerAdapter;
  }

  private final void dispatchAlways(AwaitableTask task) {
    // Kind 1 posts its callback whatever the task's state.
    synchronized (this.lock) {
    }
    this.executor.execute(new ListenerDispatchTask((Object) this, 2, task));
  }

  private final void dispatchCanceled(AwaitableTask task) {
    // Proceeds only when the task failed, so a successful task gets no callback here.
    if (!task.isFailed()) {
      return;
    }
    synchronized (this.lock) {
      ValueConsumer vc = (ValueConsumer) this.target;
      if (vc == null) {
        return;
      }
    }
    this.executor.execute(new ListenerDispatchTask((Object) this, 14, task));
  }

  private final void dispatchSuccess(AwaitableTask task) {
    // Success means neither failed nor canceled, and either flag suppresses the callback.
    if (task.isFailed() || task.canceled) {
      return;
    }
    synchronized (this.lock) {
      if (this.target == null) {
        return;
      }
    }
    this.executor.execute(new ListenerDispatchTask((Object) this, 8, task));
  }

  /**
   * Works only when target is an AwaitableTask, as with the kind 4 constructor, otherwise the cast
   * throws ClassCastException.
   */
  @Override
  public void onFailure(Exception e) {
    ((AwaitableTask) this.target).completeWithException(e);
  }

  @Override
  public final void onResult(AwaitableTask task) {
    switch (this.kind) {
      case 0:
        // Kind 0 reacts only to canceled tasks.
        if (!task.canceled) {
          return;
        }
        synchronized (this.lock) {
          if ((CompletionHandler) this.target == null) {
            return;
          }
        }
        // The runner for this kind runs the callback directly on the calling thread.
        new CompletionRunnable(5, (Object) this).run();
        return;
      case 1: {
        dispatchAlways(task);
        return;
      }
      case 2: {
        dispatchSuccess(task);
        return;
      }
      case 3: {
        dispatchCanceled(task);
        return;
      }
      default: {
        ListenerDispatchTask listenerDispatchTask = new ListenerDispatchTask((Object) this, 19, task);
        this.executor.execute(listenerDispatchTask);
        return;
      }
    }
  }

  @Override
  public void accept(Object o) {
    ((AwaitableTask) this.target).completeWithResult(o);
  }

  @Override
  public void onComplete() {
    ((AwaitableTask) this.target).completeWithoutResult();
  }

  public final Object lock;
  public final Object target;
  // Selects which constructor built this dispatcher and how onResult behaves.
  public final int kind;
  public final Executor executor;
}
