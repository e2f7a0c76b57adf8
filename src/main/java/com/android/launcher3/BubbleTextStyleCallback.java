/*
 * Feeds callback results into a BubbleTextView: a ready typeface is set on it, and a result
 * object, cast to int, becomes its text color.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public final class BubbleTextStyleCallback implements TypefaceCallback, ResultListener {

    public final BubbleTextView textView;

    public BubbleTextStyleCallback(BubbleTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTypefaceReady(Typeface stylingTypeface) {
        textView.setTypeface(stylingTypeface);
    }

    @Override
    public void onResult(Object data) {
        this.textView.setTextColor((int) data);
    }
}
