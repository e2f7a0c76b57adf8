package com.android.launcher3;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline provider shared by several view kinds, where type selects how target is cast, so target
 * must match the type it was built with or getOutline throws ClassCastException.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final View target;
    public final int type;

    public ShapeOutlineProvider(View target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Only the widget host view's kind (1) is in this class.
        switch (this.type) {
            case 1:
                BaseWidgetHostView baseWidgetHostView = (BaseWidgetHostView) this.target;
                // An empty bounds rect or a non-positive corner radius both give an empty outline
                // rather than a square one.
                if (!baseWidgetHostView.outlineBounds.isEmpty()) {
                    float f = baseWidgetHostView.cornerRadius;
                    if (f <= 0.0f) {
                        outline.setEmpty();
                        return;
                    } else {
                        outline.setRoundRect(baseWidgetHostView.outlineBounds, f);
                        return;
                    }
                }
                outline.setEmpty();
                return;
            default:
                // Kinds 0 (RoundedView), 2 (Chip) and the page indicator dots were moved out
                // verbatim (ShapeOutlineProviderKinds, left out): nothing creates them.
                throw new IllegalArgumentException("No outline kind " + this.type);
        }
    }
}
