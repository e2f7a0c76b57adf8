/*
 * Empty marker interface with no methods; implementers share only the type.
 */
package com.android.launcher3;

public interface MessageParser {
}
