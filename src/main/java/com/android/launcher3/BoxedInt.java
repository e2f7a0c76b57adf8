/*
 * A serializable int holder that can change in place and whose string form is the bare number; for
 * example, 42 prints "42".
 */
package com.android.launcher3;

import java.io.Serializable;

/**
 * A mutable boxed {@code int}.
 */

public final
class BoxedInt
        implements Serializable
{
    public int value;
    
    @Override
    public final
    String toString()
    {
        return String.valueOf(this.value);
    }
}
