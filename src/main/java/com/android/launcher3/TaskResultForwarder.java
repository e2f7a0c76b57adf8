/*
 * Routes each outcome of a task into the shared result task. A value, a failure or a cancellation
 * is applied to result directly, while completion is handed to the executor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

/**
 * Class which will forward task results.
 */
public final class TaskResultForwarder implements FailureListener, ResultConsumer, SuccessListener, CancelListener {

  public final TaskSource source;

  public final Executor executor;

  public final AwaitableTask result;

  /**
   * kind selects what onComplete schedules. 0 means BindWidgetTask, and any other value means
   * ListenerDispatchTask.
   */
  public final int kind;

  public TaskResultForwarder(
      Executor executor,
      TaskSource source,
      AwaitableTask result,
      int kind) {
    this.kind = kind;
    this.executor = executor;
    this.source = source;
    this.result = result;
  }

  @Override
  public void onFailure(Exception exception) {
    result.setException(exception);
  }

  @Override
  public final void onComplete(AwaitableTask task) {
    switch (this.kind) {
      // Both branches run their work on the executor, never on the calling thread. The break keeps
      // kind 0 from also scheduling a ListenerDispatchTask.
      case 0: {
        BindWidgetTask bindTask = new BindWidgetTask(29, this, task, false);
        executor.execute(bindTask);
      }
      break;
      default: {
        ListenerDispatchTask dispatchTask = new ListenerDispatchTask(this, 0, task);
        executor.execute(dispatchTask);
      }
    }
  }

  @Override
  public void accept(Object result) {
    // The parameter shadows the field, so this. is required to reach the result task.
    this.result.setResult(result);
  }

  @Override
  public void onCancel() {
    result.cancel();
  }
}
