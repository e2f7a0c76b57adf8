/*
 * Plain mutable holder of flags and counters with no behaviour; every field defaults to false or
 * zero.
 */
package com.android.launcher3;

public final class FlagSet {
   public boolean enabled;
   public boolean visible;
   public boolean handled;
   public int count;
   public int offset;
   public int position;
   public boolean active;
}
