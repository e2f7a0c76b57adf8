/*
 * Appends a value's toString() to a StringSink, passing along the quoted flag fixed at
 * construction; null values add nothing.
 */
package com.android.launcher3;

public final class ToStringAppender extends CheckboxEmitter {
    public final boolean quoted;

    public ToStringAppender(boolean quoted) {
        this.quoted = quoted;
    }

    @Override // com.android.launcher3.CheckboxEmitter
    public final void appendValue(StringSink stringSink, Object value) {
        // A null value writes nothing at all, not the text "null".
        if (value == null) {
            return;
        }
        stringSink.appendString(value.toString(), null, this.quoted);
    }
}
