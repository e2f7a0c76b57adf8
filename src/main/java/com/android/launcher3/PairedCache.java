/*
 * A BaseState that creates two new ContainerState instances, primary and secondary, when it is
 * constructed.
 */
package com.android.launcher3;

public final class PairedCache extends BaseState {
  public final ContainerState primary;
  public final ContainerState secondary;
  public PairedCache() {
    this.primary = new ContainerState();
    this.secondary = new ContainerState();
  }
}
