package com.android.launcher3;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** textAndroidView's view factory: a TextView in the given Compose colour. */
public final class ViewFactoryAction implements Function1<Context, TextView> {
    private final long color;

    public ViewFactoryAction(long color, int kind) {
        this.color = color;
    }

    @Override
    public TextView invoke(Context context) {
        TextView view = new TextView(context);
        view.setTextColor((int) ComposeCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", color));
        return view;
    }
}
