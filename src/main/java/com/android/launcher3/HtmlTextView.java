package com.android.launcher3;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * HTML text in a platform TextView inside a composition (BufferedSource.kt's textAndroidView, called
 * as BufferedSource.display): a licence text with its markup, in the given colour.
 */
public final class HtmlTextView {
    private HtmlTextView() {
    }

    public static void show(String text, Modifier modifier, long color, Composer composer, int changed) {
        composer.startReplaceableGroup(939599172);
        int argb = (int) ComposeCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", color);
        Function1<Context, TextView> factory = context -> {
            TextView view = new TextView(context);
            view.setTextColor(argb);
            return view;
        };
        Function1<TextView, Unit> update = view -> {
            view.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            return Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(factory, modifier == null ? Modifier.Companion : modifier, update, composer, 0, 0);
        composer.endReplaceableGroup();
    }
}
