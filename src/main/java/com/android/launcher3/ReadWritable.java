/*
 * Marker interface that joins scroll dispatching and nested scroll participation in one type.
 */
package com.android.launcher3;

public interface ReadWritable extends ScrollDispatcher, NestedScrollParticipant {}
