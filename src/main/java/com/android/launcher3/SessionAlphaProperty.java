package com.android.launcher3;

import android.util.Property;

/**
 * The stroke alpha (kind 23) or shadow alpha (kind 24) of a DragSession, as an animatable
 * property; setting it redraws the session. (Was PropertyAdapter's kinds 23 and 24.)
 */
public final class SessionAlphaProperty extends Property<DragSession, Integer> {
    public final int kind;

    public SessionAlphaProperty(String name, int kind) {
        super(Integer.class, name);
        this.kind = kind;
    }

    @Override
    public Integer get(DragSession dragSession) {
        return kind == 23 ? dragSession.maxStrokeAlpha : dragSession.maxShadowAlpha;
    }

    @Override
    public void set(DragSession dragSession, Integer value) {
        if (kind == 23) {
            dragSession.maxStrokeAlpha = value;
        } else {
            dragSession.maxShadowAlpha = value;
        }
        dragSession.invalidateViews();
    }
}
