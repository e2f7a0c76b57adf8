/*
 * Wraps a text and its TextPaint so that PreferenceItems' line start and end lookups are answered
 * by TextCursors' text-run cursor moves, each given the text length, the requested line number,
 * the paint and the text.
 */
package com.android.launcher3;

import android.text.TextPaint;

public final class TextLineBoundary extends PreferenceItems {

    public final TextPaint paint;

    public final CharSequence text;

    public TextLineBoundary(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int getLineStart(int lineNum) {
        return TextCursors.getNextTextRunCursor(this.text.length(), lineNum, this.paint, this.text);
    }

    @Override
    public final int getLineEnd(int lineNum) {
        return TextCursors.getPrevTextRunCursor(this.text.length(), lineNum, this.paint, this.text);
    }
}
