package com.android.launcher3;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Links itself to a binder's death; once the binder dies it unlinks itself
 * and posts a task for this watcher.
 */
public abstract class BinderDeathWatcher implements IBinder.DeathRecipient {

  public final IBinder binder;

  public BinderDeathWatcher(IBinder binder) {
    try {
      this.binder = binder;
      // Registering in the constructor means a binder already dead throws here, rethrown
      // unchecked.
      this.binder.linkToDeath(this, 0);
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void binderDied() {
    // Unlinks before posting so the callback fires at most once per link; onBinderDied then runs
    // on the main thread.
    binder.unlinkToDeath(this, 0);
    MainThreadPoster.post(new BinderDeathTask(8, this));
  }

  public abstract void onBinderDied();

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
