/*
 * Immutable holder that keeps a cache policy and a request state together.
 */
package com.android.launcher3;

public final class Pair2 {
   public final CachePolicy policy;
   public final RequestState requestState;


   public Pair2(CachePolicy policy, RequestState requestState) {
      this.policy = policy;
      this.requestState = requestState;
   }
}
