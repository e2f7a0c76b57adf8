package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A widget's preview in the picker (Launcher3's WidgetImageView): the preview image scaled to fit,
 * centred, with the app's badge at its bottom end.
 */
public class WidgetImageView extends View {
    public Drawable icon;
    public Drawable badge;

    public WidgetImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (icon != null && icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0) {
            float scale = Math.min(1f, Math.min((float) getWidth() / icon.getIntrinsicWidth(),
                    (float) getHeight() / icon.getIntrinsicHeight()));
            int w = (int) (icon.getIntrinsicWidth() * scale);
            int h = (int) (icon.getIntrinsicHeight() * scale);
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            icon.setBounds(left, top, left + w, top + h);
            icon.draw(canvas);
        }
        if (badge != null) {
            int size = Math.min(getWidth(), getHeight()) / 4;
            badge.setBounds(getWidth() - size, getHeight() - size, getWidth(), getHeight());
            badge.draw(canvas);
        }
    }
}
