/*
 * Handles a tap position, passed as an ElapsedTime value, for a text field's selection state. An
 * inactive holder ticks the ticker; an active one that is not persistent disposes any live
 * callback. If the field is active and selectable and not in Selection mode, the cursor moves to
 * the tapped offset, and Cursor mode is set when the text is not empty. In Selection mode the
 * position goes to the owner instead.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionChangeLambda extends Lambda implements Function1 {
   public final boolean isPersistent;
   public final boolean selectable;
   public final StateHolder stateHolder;
   public final Ticker ticker;
   public final StateOwner owner;
   public final RangeProvider rangeProvider;

   public SelectionChangeLambda(StateHolder stateHolder, Ticker ticker, boolean isPersistent, boolean selectable, StateOwner owner, RangeProvider rangeProvider) {
      super(1);
      this.stateHolder = stateHolder;
      this.ticker = ticker;
      this.isPersistent = isPersistent;
      this.selectable = selectable;
      this.owner = owner;
      this.rangeProvider = rangeProvider;
   }

   @Override
   public final Object invoke(Object arg) {
      long position = ((ElapsedTime)arg).value;
      StateHolder holder = this.stateHolder;
      if (!holder.isActive()) {
         this.ticker.tick();
      } else if (!this.isPersistent) {
         WeakCallbackHolder callback = holder.callbackHolder;
         if (callback != null) {
            callback.disposeIfAlive();
         }
      }

      if (holder.isActive() && this.selectable) {
         if (holder.getSelectionMode() != SelectionMode.Selection) {
            TextLayoutHolder layout = holder.getLayoutResult();
            // With no layout result yet, the tap changes nothing.
            if (layout != null) {
               int offset = layout.offsetAt(true, position);
               // The layout offset is mapped through the range provider before the cursor is
               // placed.
               offset = this.rangeProvider.getRangeEnd(offset);
               // Collapses the selection to a cursor at the resolved offset.
               TextFieldValue value = TextFieldValue.copy((TextFieldValue)holder.textState.value, null, Intrinsics.rangeOf(offset, offset), 5);
               holder.onValueChange.invoke(value);
               // With empty text the value is still updated but the mode stays as it was.
               if (holder.fieldState.annotatedText.text.length() > 0) {
                  holder.modeState.setValue(SelectionMode.Cursor);
               }
            }
         } else {
            ElapsedTime elapsed = new ElapsedTime(position);
            this.owner.handle(elapsed);
         }
      }

      return Unit.INSTANCE;
   }
}
