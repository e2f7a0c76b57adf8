/*
 * Adapts lifecycle events to one of two behaviours, chosen by the constructor and stored in kind.
 * Given a snapshot and a start callback, it fires the callback on the first start event and
 * unregisters itself. Given a target, it routes every event to the handler lists cached for the
 * target's class.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements StateChangeObserver {
  public final Object adapter;
  // 0: one-shot start callback, 1: dispatch to the target's registered callbacks
  public final int kind;
  public final Object target;
  
  public LifecycleObserverAdapter(Snapshot lifecycle, StartCallback callback) {
    this.kind = 0;
    this.target = lifecycle;
    this.adapter = callback;
  }
  
  public LifecycleObserverAdapter(LifecycleTarget target) {
    this.kind = 1;
    this.target = target;
    CallbackInfoCache cache = CallbackInfoCache.INSTANCE;
    Class targetClass = target.getClass();
    CallbackInfo info = (CallbackInfo)cache.callbackMap.get(targetClass);
    // Reuses the per-class handler table from the shared cache, and on a miss has createInfo build
    // one.
    this.adapter = info == null ? cache.createInfo(targetClass, null) : info;
  }
  
  @Override
  public final void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
    switch(this.kind) {
      case 0:
        // Removing the observer before calling onStarted means this adapter acts on one start
        // event at most, even if onStarted throws.
        if (event == LifecycleEvent.ON_START) {
          ((Snapshot)this.target).removeObserver(this);
          ((StartCallback)this.adapter).onStarted();
        }
        break;
      default:
        HashMap handlers = ((CallbackInfo)this.adapter).handlersByEvent;
        List list = (List)handlers.get(event);
        LifecycleTarget observed = (LifecycleTarget)this.target;
        CallbackInfo.invokeCallbacks(list, owner, event, observed);
        // Handlers for the exact event run first, then those registered for every event.
        CallbackInfo.invokeCallbacks((List)handlers.get(LifecycleEvent.ON_ANY), owner, event, observed);
    }

  }
}
