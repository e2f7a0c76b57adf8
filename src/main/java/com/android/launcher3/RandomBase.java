/*
 * Adapts a java.util.Random to the Kotlin Random API, and subclasses supply the instance.
 */
package com.android.launcher3;

import java.util.Random;

public abstract class RandomBase extends kotlin.random.Random {
  public abstract Random getRandom();

  @Override
  public final int nextInt() {
    return getRandom().nextInt();
  }

  @Override
  public final int nextBits(int bits) {
    // With bits 0 the mask is 0, which covers Java's >>> 32 shifting by nothing.
    return (-bits >> 31) & (getRandom().nextInt() >>> (32 - bits));
  }
}
