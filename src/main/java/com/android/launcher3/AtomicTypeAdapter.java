/*
 * Type adapter for atomic wrappers: kind 0 writes and reads an AtomicBoolean through the boolean
 * calls, and every other kind an AtomicInteger through the int calls. m_kind is fixed at
 * construction, so each adapter serves one type.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicTypeAdapter extends TypeAdapter {
    public final int m_kind;

    public AtomicTypeAdapter(int kind) {
        this.m_kind = kind;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        switch (this.m_kind) {
            case 0:
                out.writeBoolean(((AtomicBoolean) value).get());
                return;
            default:
                out.writeInt(((AtomicInteger) value).get());
                return;
        }
    }

    @Override
    public final Object read(JsonReader in) {
        switch (this.m_kind) {
            case 0:
                return new AtomicBoolean(in.readBoolean());
            default:
                // A malformed integer surfaces as a ConfigException wrapping the
                // NumberFormatException.
                try {
                    return new AtomicInteger(in.readInt());
                } catch (NumberFormatException e) {
                    throw new ConfigException(e);
                }
        }
    }
}
