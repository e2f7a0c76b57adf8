/*
 * Lets one mutator own a shared slot at a time, with priority deciding conflicts. mutate reads the
 * current mutator, swaps the new one in by compare-and-set and cancels the one it replaced.
 */
package com.android.launcher3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
   public final AtomicReference currentMutator = new AtomicReference((Object)null);
   public final SuspendMutex mutexScope = SuspendMutexes.create();

   public MutatorMutex() {
   }

   // Installs the mutator unless a higher-priority one is running; the replaced mutator is cancelled.
   public static final void mutate(MutatorMutex mutex, Mutator mutator) {
      while(true) {
         AtomicReference current = mutex.currentMutator;
         Mutator previous = (Mutator)current.get();
         // compareTo below zero means the new priority orders before the running one, so it is
         // rejected; equal priorities let the new mutator take over.
         if (previous != null && mutator.priority.compareTo(previous.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }

         do {
            if (current.compareAndSet(previous, mutator)) {
               if (previous != null) {
                  MutationInterruptedException interrupted = new MutationInterruptedException(2, "Mutation interrupted");
                  previous.job.cancel(interrupted);
               }
               return;
            }
         } while (current.get() == previous);
      }
   }
}
