package com.android.launcher3;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a given instance performs.
 * Kinds 2 (BaseWidgetHostView) and 17 (DragSession) are the ones built code creates; the other
 * kinds, which nothing built creates, stand verbatim in ContentCommitHandlerKinds (left out).
 */
public final class ContentCommitHandler implements ResultCallback9 {
   /**
    * kind picks which branch each interface method takes. target is cast to the type that branch
    * expects.
    */
   public final int kind;
   public final Object target;

   public ContentCommitHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onResult(Object result) {
      switch (this.kind) {
         case 2:
            Boolean changed = (Boolean)result;
            ((BaseWidgetHostView)this.target).requestLayout();
            return;
         case 17:
            Integer baseColor = (Integer)result;
            DragSession session = (DragSession)this.target;
            session.getClass();
            // The new base colour is stored before the views are invalidated, so the redraw picks
            // it up.
            session.baseColor = baseColor;
            session.invalidateViews();
            return;
         default:
            throw new IllegalArgumentException("ContentCommitHandler kind " + this.kind + " (ContentCommitHandlerKinds)");
      }
   }
}
