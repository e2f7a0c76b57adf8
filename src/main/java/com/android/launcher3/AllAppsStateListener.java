package com.android.launcher3;

import android.view.KeyEvent;

import com.android.launcher3.allapps.AllAppsContainerView;

/**
 * Listener that will be notified regarding All Apps state changes
 */
public interface AllAppsStateListener {
  /**
   * All Apps will be launched in charge of providing a container view.
   */
  void onAttach(AllAppsContainerView container);

  /**
   * All Apps will be shown, as a consequence, it will may be visible to user.
   */
  void onShow();

  /**
   * All apps will be hidden to notify the intention of not being visible to user anymore.
   */
  void onHide();

  /**
   * Will be trigger on any key event.
   */
  void onKeyEvent(KeyEvent event);

  /**
   * All Apps closed: a search left open is reset.
   */
  void onReset();
}
