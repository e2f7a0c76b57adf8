package com.android.launcher3;

/**
 * What WidgetPreviewFactory's visibility filters cast a settings page entry (PreferenceBase) or row
 * (BasePreferenceItem) to: shown and enabled (INFERENCE: the members its casts call, on both kinds).
 */
public interface PreviewItem {
    boolean isActive();

    boolean isVisible();
}
