package com.android.launcher3;

import java.util.AbstractList;

/** Base of the repeated-field lists: a list refuses changes once isMutable is false. */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean isMutable = true;

    protected final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
