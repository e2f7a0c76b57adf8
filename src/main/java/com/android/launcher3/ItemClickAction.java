/*
 * Pushes each NodeEntry it is invoked with onto the NodeStack bound as this reference's qualifier,
 * then returns Unit.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class ItemClickAction extends BindingKey implements Function1 {
   public ItemClickAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }

   @Override
   public final Object invoke(Object arg) {
      NodeEntry entry = (NodeEntry)arg;
      ((NodeStack)this.qualifier).push(entry);
      return Unit.INSTANCE;
   }
}
