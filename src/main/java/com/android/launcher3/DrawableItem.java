package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class DrawableItem implements BinaryCallback {
    public final Drawable icon;
    public final String title;
    public final Action subtitle;
    public final UnaryCallback dispatcher;
    public final Action contentDescription;
    public final boolean enabled;
    public final Action tooltip;
    public final int flags;

    @Override
    public final Object combine(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = ContinuationIntercepter.updateFlags(this.flags | 1);
        FieldReader.drawItem(this.icon, this.title, this.subtitle, this.dispatcher, this.contentDescription, this.enabled, this.tooltip, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }

    public DrawableItem(Drawable drawable, String str, Action action, UnaryCallback callback, Action action2, boolean z, Action action3, int i) {
        this.icon = drawable;
        this.title = str;
        this.subtitle = action;
        this.dispatcher = callback;
        this.contentDescription = action2;
        this.enabled = z;
        this.tooltip = action3;
        this.flags = i;
    }
}
