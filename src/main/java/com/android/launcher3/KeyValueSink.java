/*
 * A labelled sink that takes named long values and can be flushed.
 */
package com.android.launcher3;

public interface KeyValueSink
{
    void flush();
    
    String getLabel();
    
    void putLong(final String p0, final long p1);
}
