/*
 * Contract for a measurable launcher view that can reload, copy itself, lay out, and report
 * readiness.
 */
package com.android.launcher3;

public interface LauncherView extends Measurable {
    void reload();

    void setEditorInfo(EditorInfoHolder newAdapter);

    RenderState getRenderState();

    Scroller getScroller();

    void invalidateLayout();

    LauncherView copy();

    void requestLayout();

    boolean isReady();
}
