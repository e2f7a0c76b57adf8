/*
 * Three-argument callback that, for kind 0, passes its first argument as a Throwable to a
 * DispatchLambda, and for any other kind starts a StartableTarget. The remaining arguments are
 * ignored, and Unit is always returned.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CoroutineCallbackLambda implements Function3 {
  public final Object target;

  public final int kind;

  public CoroutineCallbackLambda(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }


  @Override
  public Object invoke(Object cause, Object value, Object extra) {
      switch (kind) {
        case 0:
            DispatchLambda dispatch = (DispatchLambda) target;
            dispatch.invoke((Throwable) cause);
            return Unit.INSTANCE;
        default:
            StartableTarget startable = (StartableTarget) target;
            startable.start();
            return Unit.INSTANCE;
      }
  }
}
