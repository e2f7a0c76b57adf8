/*
 * Declares positional access to keys and values, index lookup, size and put.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;

public interface IndexedMap {
  void put(int j, Object obj, Composer composer, int i);
  Object valueAt(int i);
  Object keyAt(int i);
  int indexOf(Object obj);
  int size();
}
