package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.text.HtmlCompat;

public final class HtmlTextAction implements Function1 {
    public final int id;
    public final String text;

    public HtmlTextAction(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Id 0 takes a TextView and sets its text from HTML. Any other id takes an Entry, sets its
     * title (its content description) and sets its type to 5 (its semantics role, Role.Image).
     */
    @Override
    public Object invoke(Object obj) {
        TextView view;
        Unit result;
        switch (this.id) {
            case 0:
                view = (TextView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // On API 24 and up the text goes through HtmlCompat.fromHtml in legacy mode. Older
                // releases use the one-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.setText(HtmlCompat.fromHtml(this.text, HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else {
                    view.setText(Html.fromHtml(this.text));
                }

                result = Unit.INSTANCE;
                break;
            default:
                SemanticsPropertyReceiver entry = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(entry, this.text);
                ItemUtils.setType(entry, 5);
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
