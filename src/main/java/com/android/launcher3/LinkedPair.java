/*
 * Immutable pair, set once in the constructor, of a ResultSink and a one-argument Kotlin function.
 */
package com.android.launcher3;

public final class LinkedPair {
    public final kotlin.jvm.functions.Function1 second;
    public final ResultSink first;

    public LinkedPair(ResultSink resultSink, kotlin.jvm.functions.Function1 function) {
        this.second = function;
        this.first = resultSink;
    }
}
