package com.android.launcher3;

import java.util.List;

public interface FieldAccessor {
  // Its type (the missing LayoutInfo) is nowhere in the tree and no caller reads it.
  Object getLayout();

  /**
   * The wildcard list lets callers read elements only as Object.
   */
  List<?> getItems();

  boolean isEnabled();
}
