/*
 * Turns a typed string into a number from 0 to 255 and hands the result to a delegate callback
 * when kind is 0. For any other kind, it checks that the argument is a DisposableEffectScope and
 * returns a DeferredActionRunnable built around the same delegate.
 */
package com.android.launcher3;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelValueSanitizer implements Function1 {

    /**
     * Chooses the branch in invoke: 0 cleans up a string, and any other value handles a
     * DisposableEffect scope.
     */
    public final int kind;
    public final Function1 delegate;

    public ChannelValueSanitizer(final int n, final Function1 delegate) {
        this.kind = n;
        this.delegate = delegate;
    }

    @Override
    public Object invoke(final Object x) {
        switch (this.kind) {
            case 0:
                final String newValue = (String) x;
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                // Only the first three characters are examined, so at most three digits can remain
                // and the parsed value is at most 999, which cannot overflow an int.
                final String take = StringsKt.take(newValue, 3);
                final StringBuilder sb = new StringBuilder();
                for (int length = take.length(), i = 0; i < length; ++i) {
                    final char char1 = take.charAt(i);
                    if (StringsKt.contains((CharSequence) "1234567890", char1, false)) {
                        sb.append(char1);
                    }
                }
                final String string = sb.toString();
                String s;
                // If the first three characters contain no digits, as in "abc", an empty string is
                // passed on instead of being parsed.
                if ((string == null || string.length() == 0)) {
                    s = string;
                }
                else {
                    int intValue = Integer.parseInt(string);
                    final IntRange intRange = new IntRange(0, 255);
                    if (intRange.isEmpty()) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + '.');
                    }
                    // The value is clamped to 0..255. For example, "999" becomes 255, while "7a9"
                    // keeps the digits "79" and stays 79.
                    if (intValue < 0) {
                        intValue = 0;
                    }
                    else if (intValue > intRange.getLast()) {
                        intValue = intRange.getLast();
                    }
                    s = String.valueOf(intValue);
                }
                // The delegate receives the cleaned-up text on every call, even when it is the
                // same as the input.
                this.delegate.invoke(s);
                return Unit.INSTANCE;
            default: {
                // For any other kind, the returned object wraps the delegate with kind 6.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) x, "$this$DisposableEffect");
                return new DeferredActionRunnable(6, delegate);
            }

        }
    }
}
