/*
 * Holds the fourteen arguments of a CellMoveContent.start call, captured once at construction, and
 * replays them each time the object is invoked as a two-argument composable function taking a
 * Composer and an int. invoke only forwards to combine, which makes the call and returns Unit, so
 * every invocation renders with the same captured values.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class CellMoveAction extends Lambda implements Function2 {
   public final boolean enabled;
   public final Function0 item;
   public final Modifier source;
   public final long itemId;
   public final FlowController flowController;
   public final DragInfo dragInfo;
   public final ShapeProvider cellLayout;
   public final long duration;
   public final float startX;
   public final float startY;
   public final ModifierState interpolator;
   public final androidx.compose.runtime.internal.ComposableLambda callback;
   public final int spanX;
   public final int spanY;

   public CellMoveAction(boolean enabled, Function0 item, Modifier source, long itemId, FlowController flowController, DragInfo dragInfo, ShapeProvider cellLayout, long duration, float startX, float startY, ModifierState interpolator, androidx.compose.runtime.internal.ComposableLambda callback, int spanX, int spanY) {
      // Arity 2 matches the Function2 contract that invoke fulfils.
      super(2);
      this.enabled = enabled;
      this.item = item;
      this.source = source;
      this.itemId = itemId;
      this.flowController = flowController;
      this.dragInfo = dragInfo;
      this.cellLayout = cellLayout;
      this.duration = duration;
      this.startX = startX;
      this.startY = startY;
      this.interpolator = interpolator;
      this.callback = callback;
      this.spanX = spanX;
      this.spanY = spanY;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      return combine(composerArg, changed);
   }

   /**
    * The int argument is unboxed but its value is not used; only the Composer is forwarded.
    */
   public final Object combine(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // spanX is ORed with 1 before ComposeFlags.resolveInt, so its lowest bit is always set in
      // what is passed (4 becomes 5, 5 stays 5); spanY goes through the same call unchanged.
      CellMoveContent.start(this.enabled, this.item, this.source, this.itemId, this.flowController, this.dragInfo, this.cellLayout, this.duration, this.startX, this.startY, this.interpolator, this.callback, composer, ComposeFlags.resolveInt(this.spanX | 1), ComposeFlags.resolveInt(this.spanY));
      return Unit.INSTANCE;
   }
}
