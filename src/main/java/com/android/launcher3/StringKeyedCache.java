/*
 * Keeps one process-wide least-recently-used cache of up to 20 entries, read by string key with
 * the values cast to AnimationComposition.
 */
package com.android.launcher3;

public final class StringKeyedCache {
  public static final StringKeyedCache INSTANCE;
  
  public final androidx.collection.LruCache cache = new androidx.collection.LruCache(20);
  
  static {
    StringKeyedCache instance = new StringKeyedCache();
    INSTANCE = instance;
  }
  
  public final AnimationComposition getCachedValue(String key) {
    // A null key yields null without querying the cache.
    if(key == null) {
      return null;
    }

    return (AnimationComposition)this.cache.get(key);
  }
}
