/*
 * Shared size, scale and line-count constants.
 */
package com.android.launcher3;

abstract public class LayoutConstants {
  public static final int ICON_SIZE = 18;
  public static final int TEXT_SIZE_DP = 18;

  public static final int BADGE_SIZE = 18;
  public static final float ICON_SCALE = 0.38f;

  public static final int ICON_TEXT_SIZE = 18;
  public static final float TEXT_SCALE = 0.38f;

  public static final float LABEL_SCALE = 0.38f;

  /**
   * DIVIDER_HEIGHT is a constant variable, so this forward reference gets 24f rather than a
   * default 0f.
   */
  public static final float DIVIDER_SCALE = LayoutConstants.DIVIDER_HEIGHT;

  public static final float DIVIDER_HEIGHT = 24;

  public static final int MAX_LINES = 19;

  public static final int ITEM_LINES = 19;
}
