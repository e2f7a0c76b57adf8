package com.android.launcher3;

/** What FieldAccessor.getLayout returns. INFERENCE: no file gives it a member or reads one. */
public interface LayoutInfo {
}
