/*
 * Timer that removes a component's package from the exempt set once its duration has elapsed.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.CountDownTimer;

/** Counts down, then drops the component's package from {@link AppLockChecker#exemptPackages}. */
public final class PackageRemovalTimer extends CountDownTimer {

  public final ComponentName component;

  public PackageRemovalTimer(long duration, ComponentName component) {
    // The tick interval equals the whole duration, and onTick does nothing, so only onFinish has
    // an effect.
    super(duration, duration);
    this.component = component;
  }

  @Override
  public final void onTick(long l) {}

  @Override
  public final void onFinish() {
    AppLockChecker.exemptPackages.remove(component.getPackageName());
  }
}
