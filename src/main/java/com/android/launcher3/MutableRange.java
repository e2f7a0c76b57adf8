/*
 * A mutable position and length pair tagged with an int type, in which length behaves like an end
 * offset because the remaining span is length minus position. copyInto writes a copy with chosen
 * ends shifted into another range. clampAndCompare then clamps that copy and returns how much its
 * span changed. The mapping methods return offsets unchanged and run FieldReader checks only
 * inside the stored bounds.
 */
package com.android.launcher3;

public final class MutableRange implements CancelHook {
   public final int type;
   public static final MutableRange EMPTY;
   public int length;
   public int position;
   
   static {
      // Has type 0, so toString prints its fields.
      EMPTY = new MutableRange(0, 0, 0);
   }

   public MutableRange(int position, int length, int type) {
      this(type);
      this.position = position;
      this.length = length;
   }

   /**
    * Clamps target to position at least 0 and length at most maxLength, then widens it by moving
    * the start or end to reach minLength. For example, with position 2, length 10, diff 5,
    * fromStart true and minLength 4, target becomes 7 and 10, the start is moved back to 6, and
    * the method returns 8 minus 4, which is 4.
    */
   public int clampAndCompare(boolean fromStart, boolean matchToStart, int diffToApply, int minLength, int maxLength, MutableRange mutableRange) {
      copyInto(fromStart, matchToStart, diffToApply, mutableRange);
      if (mutableRange.position < 0) {
         mutableRange.position = 0;
      }

      if (mutableRange.length > maxLength) {
         mutableRange.length = maxLength;
      }

      if (mutableRange.getRemaining() < minLength) {
         if (fromStart) {
            mutableRange.position = mutableRange.length - minLength;
         } else if (matchToStart) {
            mutableRange.length = mutableRange.position + minLength;
         }
      }

      // The sign depends on matchToStart: target's span minus this span when it is true, and this
      // span minus target's when it is false.
      return matchToStart ? mutableRange.getRemaining() - getRemaining() : getRemaining() - mutableRange.getRemaining();
   }

   // Copies this range into target, shifting the chosen ends by diff.
   public void copyInto(boolean shiftStart, boolean shiftEnd, int diff, MutableRange target) {
      target.position = shiftStart ? this.position + diff : this.position;
      int length = this.length;
      target.length = shiftEnd ? length + diff : length;
   }

   /**
    * A position of 2 and a length of 10 give 8, and the result goes negative when position passes
    * length.
    */
   public int getRemaining() {
      return this.length - this.position;
   }

   public MutableRange(int type) {
      this.type = type;
   }

   @Override
   public int mapForward(int offset) {
      // Only offsets from 0 through position are checked, and every offset is returned unchanged.
      if (offset >= 0 && offset <= this.position) {
         FieldReader.checkForwardMapping(offset, this.length, offset);
      }

      return offset;
   }

   @Override
   public int mapBackward(int offset) {
      // Only offsets from 0 through length are checked, and every offset is returned unchanged.
      if (offset >= 0 && offset <= this.length) {
         FieldReader.checkBackwardMapping(offset, this.position, offset);
      }

      return offset;
   }

   @Override
   public String toString() {
      // Only type 0 gets a description built from position and length, while other types fall back
      // to Object.toString.
      switch(this.type) {
      default:
         return super.toString();
      case 0:
         StringBuilder builder = new StringBuilder();
         return StringBuilderUtils.appendAndBuild(builder.append(MutableRange.class.getSimpleName()).append("[position = ").append(this.position).append(", length = "), this.length, "]");
      }
   }
}
