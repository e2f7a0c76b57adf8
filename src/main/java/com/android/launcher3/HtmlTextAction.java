package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public final class HtmlTextAction implements Callback {
    public final int id;
    public final String text;

    public HtmlTextAction(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Id 0 takes a TextView and sets its text from HTML. Any other id takes an Entry, sets its
     * title and sets its type to 5.
     */
    @Override
    public Object invoke(Object obj) {
        TextView view;
        Unit result;
        switch (this.id) {
            case 0:
                view = (TextView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // On API 24 and up the text goes through TextUtilsCompat.fromHtmlLegacy. Older
                // releases use the one-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    view.setText(TextUtilsCompat.fromHtmlLegacy(this.text));
                } else {
                    view.setText(Html.fromHtml(this.text));
                }

                result = Unit.INSTANCE;
                break;
            default:
                Entry entry = (Entry) obj;
                ItemUtils.setTitle(entry, this.text);
                ItemUtils.setType(entry, 5);
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
