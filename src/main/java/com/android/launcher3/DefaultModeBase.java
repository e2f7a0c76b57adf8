/*
 * An abstract SentinelValue subtype that defines a default mode constant of zero.
 */
package com.android.launcher3;

public abstract class DefaultModeBase extends SentinelValue {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
   }
}
