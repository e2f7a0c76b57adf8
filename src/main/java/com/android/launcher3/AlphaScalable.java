/*
 * A coroutine context element that exposes a float alpha factor.
 */
package com.android.launcher3;

public interface AlphaScalable extends kotlin.coroutines.CoroutineContext.Element {
   float getAlphaFactor();
}
