/*
 * Immutable record of how a spring animation ended: a numeric end reason plus the final
 * SpringState, with a readable toString.
 */
package com.android.launcher3;

public final class AnimationResult {
   public final SpringState endState;
   public final int endReason;

   public AnimationResult(int endReason, SpringState endState) {
      this.endState = endState;
      this.endReason = endReason;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnimationResult(endReason=");
      int reason = this.endReason;
      String reasonName;
      // Reason 1 prints as BoundReached and 2 as Finished; any other code prints the word null.
      if (reason != 1) {
         if (reason != 2) {
            reasonName = "null";
         } else {
            reasonName = "Finished";
         }
      } else {
         reasonName = "BoundReached";
      }

      return builder.append(reasonName).append(", endState=").append(this.endState).append(')').toString();
   }
}
