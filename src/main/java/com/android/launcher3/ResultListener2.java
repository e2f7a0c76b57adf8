package com.android.launcher3;

/**
 * Extends ScrollHost with a callback that receives a single ResultValue.
 */
public interface ResultListener2 extends ScrollHost {
   void onResult(ResultValue result);
}
