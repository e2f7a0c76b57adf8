package com.android.launcher3;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** textAndroidView's update: the text, with its HTML markup, set into the TextView. */
public final class ViewUpdateAction implements Function1<TextView, Unit> {
    private final String text;

    public ViewUpdateAction(int kind, String text) {
        this.text = text;
    }

    @Override
    public Unit invoke(TextView view) {
        view.setText(HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        return Unit.INSTANCE;
    }
}
