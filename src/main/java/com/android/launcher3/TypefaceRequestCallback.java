/*
 * Font-request callback that adjusts a retrieved typeface and hands it to a TypefaceHolder and,
 * through a weak reference, to a TextView; a failed request changes nothing.
 */
package com.android.launcher3;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TypefaceRequestCallback extends FontCallback {
    public final TypefaceHolder holder;
    public final int fontWeight;
    public final int fontStyle;
    public final WeakReference viewRef;

    public TypefaceRequestCallback(TypefaceHolder holder, int fontWeight, int fontStyle, WeakReference viewRef) {
        this.holder = holder;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRequestFailed(int i) {
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        // On API 28 and later, a weight other than -1 rebuilds the typeface with that weight and
        // with italic taken from bit value 2 of fontStyle, so fontStyle 3 gives italic.
        if (Build.VERSION.SDK_INT >= 28 && this.fontWeight != -1) {
            boolean z = (this.fontStyle & 2) != 0;
            typeface = TypefaceFactory.createTypeface(typeface, this.fontWeight, z);
        }
        TypefaceHolder holder = this.holder;
        if (holder.applyFont) {
            holder.typeface = typeface;
            final TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                WeakHashMap weakHashMap = ViewTagStore.tags;
                final int style = this.holder.style;
                // An attached view gets the change posted to its message queue, while a detached
                // one is set at once. Either way the holder's style is used, not fontStyle.
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceRunnable(textView, typeface, style, 1));
                } else {
                    textView.setTypeface(typeface, style);
                }
            }
        }
    }
}
