/*
 * Filters a character range of a source sequence against a SpanConsumer.
 */
package com.android.launcher3;

public interface CharSequenceFilter {
    boolean accept(CharSequence source, int start, int end, SpanConsumer dest);

    Object getValue();
}
