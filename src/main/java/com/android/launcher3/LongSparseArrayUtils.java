package com.android.launcher3;

import android.util.LongSparseArray;

 public abstract class LongSparseArrayUtils {
     /**
      * Clears the array in place.
      * @param array The array to clear.
      */
     public static void clear(LongSparseArray array) {
         // Empties the given array in place; a null array throws.
         array.clear();
     }
}
