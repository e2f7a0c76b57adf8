package com.android.launcher3;

/** Runs a task and reports its failure to the owner's future. */
public final class GuardedRunnable2 implements Runnable {
  public final Runnable task;
  public final ProtoWriter owner;
  public final int mode;

  public GuardedRunnable2(Runnable task, ProtoWriter owner, int mode) {
    this.mode = mode;
    this.task = task;
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Mode 0 reports and rethrows, mode 1 reports and swallows, and any other mode also completes
    // the future with null on success.
    switch(mode) {
    case 0:
      {
        // Report the failure and rethrow it.
        Runnable task = this.task;
        try {
          task.run();
          return;
        } catch (Exception e) {
          ((ScheduledFutureWrapper) owner.value).setException(e);
          // Only Exception is caught, so an Error thrown by the task reaches neither the future
          // nor this catch.
          throw e;
        }
      }
    case 1:
      {
        // Report the failure only.
        Runnable task = this.task;
        try {
          task.run();
        } catch (Exception e) {
          ((ScheduledFutureWrapper) owner.value).setException(e);
        }
        return;
      }
    default:
      {
        // Complete the future with the outcome of the task.
        Runnable task = this.task;
        SettableFutureBase future = (ScheduledFutureWrapper) owner.value;
        try {
          task.run();
          future.set(null);
        } catch (Exception e) {
          future.setException(e);
        }
        return;
      }
    }
  }
}
