/*
 * Wraps a Spannable and forwards every read to the current delegate. setSpan and removeSpan first
 * call ensureMutable, which on its first run may swap the delegate for a SpannableString copy, so
 * span changes land on the copy. chars and codePoints build streams through FloatBoxer and convert
 * them to the platform IntStream type.
 */
package com.android.launcher3;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;
import j$.util.stream.IntStream$Wrapper;

public final class SpannableWrapper implements Spannable {
    /**
     * Set after the first ensureMutable call whether or not a copy was made.
     */
    public boolean copied;
    /**
     * Public and not final; it is null after the no-argument constructor and must be assigned
     * before any other method runs.
     */
    public Spannable delegate;

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return this.delegate.charAt(i);
    }

    public final IntStream charsAsIntStream() {
        return FloatBoxer.charsStream(this.delegate);
    }

    @Override // java.lang.CharSequence
    public final java.util.stream.IntStream chars() {
        // FloatBoxer returns a desugared stream, which IntStream$Wrapper.convert adapts to
        // java.util.stream.IntStream as the CharSequence contract requires.
        return IntStream$Wrapper.convert(FloatBoxer.charsStream(this.delegate));
    }

    public final IntStream codePointsAsIntStream() {
        return FloatBoxer.codePointsStream(this.delegate);
    }

    @Override // java.lang.CharSequence
    public final java.util.stream.IntStream codePoints() {
        return IntStream$Wrapper.convert(FloatBoxer.codePointsStream(this.delegate));
    }

    // Copies the wrapped text once before the first span change if it cannot be modified in place
    public final void ensureMutable() {
        Spannable spannable = this.delegate;
        // The matcher is chosen by platform level: below API 28 a LauncherPredictionUtils instance
        // decides, otherwise a TextMatcher.
        if (!this.copied && (Build.VERSION.SDK_INT < 28 ? new LauncherPredictionUtils(29)
                : new TextMatcher()).matches(spannable)) {
            // SpannableString copies the text together with its spans, so spans already set on the
            // original carry over to the copy.
            this.delegate = new SpannableString(spannable);
        }
        // Set even when no copy was needed, so the matcher check runs at most once for each
        // wrapper.
        this.copied = true;
    }

    @Override // android.text.Spanned
    public final int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    @Override // android.text.Spanned
    public final int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    @Override // android.text.Spanned
    public final int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    @Override // android.text.Spanned
    public final Object[] getSpans(int i, int i2, Class cls) {
        return this.delegate.getSpans(i, i2, cls);
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.delegate.length();
    }

    @Override // android.text.Spanned
    public final int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    @Override // android.text.Spannable
    public final void removeSpan(Object obj) {
        ensureMutable();
        this.delegate.removeSpan(obj);
    }

    @Override // android.text.Spannable
    public final void setSpan(Object obj, int i, int i2, int i3) {
        ensureMutable();
        this.delegate.setSpan(obj, i, i2, i3);
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        return this.delegate.toString();
    }

    /**
     * Leaves delegate null.
     */
    public SpannableWrapper() {
        this.copied = false;
    }

    public SpannableWrapper(Spannable spannable) {
        this.copied = false;
        this.delegate = spannable;
    }
}
