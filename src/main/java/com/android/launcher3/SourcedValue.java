/*
 * Pairs a value with the Resource and offset it came from. kind selects the form: kind 0 holds raw
 * text parsed into a ValueType on demand, and any other kind holds a ValueType already.
 */
package com.android.launcher3;

import java.util.regex.Pattern;

public final class SourcedValue extends AbstractSourcedValue {

    public final int kind;
    public final Object value;

    public final long offset;
    public final Resource source;

    public SourcedValue(Object obj, long j, Resource resource, int i) {
        this.kind = i;
        this.value = obj;
        this.offset = j;
        this.source = resource;
    }

    @Override // com.android.launcher3.AbstractSourcedValue
    public final ValueType parseValue() {
        ValueType parsed;
        // Parsing happens on every call; nothing is cached.
        switch (kind) {
            case 0:
                String text = (String) value;
                parsed = null;
                // Null text skips parsing and returns null, the same result as text the parser
                // rejects.
                if (text != null) {
                    Pattern pattern = ValueType.PATTERN;
                    try {
                        parsed = BitUtils.parse(text);
                    } catch (IllegalArgumentException unused) {
                        // a value that cannot be parsed yields null
                    }
                    break;
                } else {
                    break;
                }
            default:
                // Any nonzero kind expects value to be a ValueType already, otherwise the cast
                // throws ClassCastException.
                parsed = (ValueType) value;
                break;
        }
        return parsed;
    }

    @Override
    public final Resource getSource() {
        switch (kind) {
            case 0:
                // kind 0 expects a BufferedResource and other kinds a MemoryResource; a mismatched
                // source throws ClassCastException.
                return (BufferedResource) source;
            default:
                return (MemoryResource) source;
        }
    }

    @Override
    public final long getOffset() {
        switch (kind) {
            case 0:
                return offset;
            default:
                return offset;
        }
    }
}
