package com.android.launcher3;

public final class SelectableNode extends BaseRenderNode {
   public boolean selected;

   @Override
   public final void onDeselected() {
      this.selected = false;
   }

   @Override
   public final void onSelected() {
      this.selected = true;
   }

   @Override
   public final String toString() {
      return "<tail>";
   }
}
