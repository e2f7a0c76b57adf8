/*
 * Scroll host that is also told when it closes and about draw-context events.
 */
package com.android.launcher3;

public interface Listener extends ScrollHost {
  void onClose();

  void onEvent(DrawContext drawContext);
}
