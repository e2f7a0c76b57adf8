/*
 * Forwards key presses to optional function fields, wrapping each KeyEvent in a KeyEventAction:
 * key-down goes to secondaryHandler and key-up goes to primaryHandler.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

import android.view.KeyEvent;

public final class KeyEventForwarder extends BaseRenderNode implements KeyEventHandler {
    public Function1 primaryHandler;

    public Lambda secondaryHandler;

   @Override
   public final boolean onKeyDown(KeyEvent event) {
       // Stays false when no handler is set, so an unset handler reports false.
       boolean returnValue = false;
       Lambda handler = this.secondaryHandler;
      if(handler != null) {
          // The handler must return a non-null Boolean; otherwise the cast or the unboxing fails.
          returnValue = ((Boolean)((Function1)handler).invoke(new KeyEventAction(event))).booleanValue();
      }

      return returnValue;
   }

   @Override
   public final boolean onKeyUp(KeyEvent event) {
       boolean returnValue = false;
       Function1 handler = this.primaryHandler;
      if(handler != null) {
          returnValue = ((Boolean)handler.invoke(new KeyEventAction(event))).booleanValue();
      }
      return returnValue;
   }
}
