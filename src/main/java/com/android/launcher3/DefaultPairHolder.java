package com.android.launcher3;

/**
 * Holds a pair built from two shared default instances.
 */
public abstract class DefaultPairHolder {
   public static final LocalDefaults DEFAULT_PAIR;

   static {
      CompositionLocalDefaults defaults = CompositionLocalDefaults.INSTANCE;
      TaggedDispatcher dispatcher = TaggedDispatcher.INSTANCE;
      DEFAULT_PAIR = new LocalDefaults(defaults, dispatcher);
   }
}
