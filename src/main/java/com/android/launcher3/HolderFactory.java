/*
 * Builds a new LayoutNode2 store from the held item and dispatcher, with a new GestureMonitor on
 * each call and false for its flag.
 */
package com.android.launcher3;

public final class HolderFactory {
   public final ItemInfo2 holder;
   public final StoreDispatcher dispatcher;

   public HolderFactory(ItemInfo2 holder, StoreDispatcher dispatcher) {
      this.holder = holder;
      this.dispatcher = dispatcher;
   }

   public final LayoutNode2 createStore() {
      GestureMonitor monitor = new GestureMonitor();
      return new LayoutNode2(this.dispatcher, false, this.holder, monitor);
   }
}
