/*
 * Declares an interface with no members, so implementers supply no methods.
 */
package com.android.launcher3;

public interface ValueSink {
}
