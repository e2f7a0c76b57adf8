/*
 * Finds character boundaries before or after a cursor position in text, using the platform's
 * character BreakIterator.
 */
package com.android.launcher3;

import java.text.BreakIterator;

public final class CharacterSegmenter extends PreferenceItems {
    public final BreakIterator iterator;

    public CharacterSegmenter(CharSequence text) {
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // The text is copied to a String here, so later edits to the source are not seen.
        breakIterator.setText(text.toString());
        iterator = breakIterator;
    }

    @Override
    public int precedingBoundary(int cursor) {
        return iterator.preceding(cursor);
    }

    @Override
    public int followingBoundary(int cursor) {
        return iterator.following(cursor);
    }
}
