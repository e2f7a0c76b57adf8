/*
 * Gives read access to a layout, a list of items and an enabled flag.
 */
package com.android.launcher3;

import java.util.List;

public interface FieldAccessor {
  LayoutInfo getLayout();

  List<?> getItems();

  boolean isEnabled();
}
