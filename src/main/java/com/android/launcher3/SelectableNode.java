/*
 * Modifier node whose selected flag mirrors attachment, true after onAttach and false after
 * onDetach; toString returns a fixed marker.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;

public final class SelectableNode extends Modifier.Node {
   public boolean selected;

   @Override
   public final void onDetach() {
      this.selected = false;
   }

   @Override
   public final void onAttach() {
      this.selected = true;
   }

   @Override
   public final String toString() {
      return "<tail>";
   }
}
