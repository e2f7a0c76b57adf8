package com.android.launcher3;

/** The first half of a LinkedPair; no members are read. */
public interface ResultSink {
}
