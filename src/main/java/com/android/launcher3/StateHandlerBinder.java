/*
 * Dispatches a launcher state change to a Binder-based handler. The handler is taken first from
 * the "launcher.state_handler" extra of an intent, and otherwise from a weakly held pending
 * handler in the shared static task. Subclasses implement handleState, and a false result lets the
 * pending entry be cleared.
 */
package com.android.launcher3;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public abstract class StateHandlerBinder extends Binder {
   public static final BindWidgetTask holder;

   static {
      // The weak reference starts empty, so dispatch finds no pending handler until extra is
      // replaced.
      BindWidgetTask task = new BindWidgetTask();
      task.extra = new WeakReference(null);
      holder = task;
   }

   // Runs the handler carried by the intent; otherwise, unless intentOnly is set, the pending one.
   public static boolean dispatchStateIntent(Launcher launcher, Intent intent, boolean stateFlag, boolean intentOnly) {
      boolean pendingHandled = false;
      IBinder binder;
      boolean handled;
      if (intent != null && intent.getExtras() != null
            && (binder = intent.getExtras().getBinder("launcher.state_handler")) instanceof StateHandlerBinder) {
         if (!((StateHandlerBinder) binder).handleState(launcher, stateFlag)) {
            intent.getExtras().remove("launcher.state_handler");
         }
         // Finding a handler in the intent counts as handled, whatever handleState returns.
         handled = true;
      } else {
         handled = false;
      }

      if (!handled && !intentOnly) {
         BindWidgetTask task = holder;
         StateHandlerBinder pending = (StateHandlerBinder) ((WeakReference) task.extra).get();
         if (pending != null) {
            if (!pending.handleState(launcher, stateFlag)) {
               // A false result passes the handler to clearIfMatches, but the dispatch still
               // returns true.
               task.clearIfMatches(pending);
            }

            pendingHandled = true;
         }
         handled = pendingHandled;
      }

      return handled;
   }

   public static boolean dispatchStateIntentDirect(Launcher launcher, Intent intent, boolean stateFlag) {
      return dispatchStateIntent(launcher, intent, stateFlag, true);
   }

   public static boolean dispatchStateIntentQuiet(Launcher launcher, Intent intent) {
      return dispatchStateIntent(launcher, intent, false, false);
   }

   public abstract boolean handleState(Launcher launcher, boolean stateFlag);
}
