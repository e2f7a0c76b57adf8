/*
 * Deferred callback that, when invoked, passes a map entry's key to one consumer and then the
 * inverse of the negate flag to a second consumer, returning Unit to fit Kotlin's zero-argument
 * function type.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.Map;

public final class EntryConsumerTask implements Function0 {
    public final boolean negate;
    public final Function1 keyConsumer;
    public final Map.Entry entry;
    public final Function1 valueConsumer;
    public final int mode;

    public EntryConsumerTask(Function1 keyConsumer, Map.Entry entry, Function1 valueConsumer, boolean negate, int mode) {
        this.mode = mode;
        this.keyConsumer = keyConsumer;
        this.entry = entry;
        this.valueConsumer = valueConsumer;
        this.negate = negate;
    }

    @Override
    public final Object invoke() {
        Object entryKey = entry.getKey();
        keyConsumer.invoke(entryKey);

        // With negate false the value consumer receives true, and with negate true it receives
        // false.
        Boolean consumeValue = !negate;
        valueConsumer.invoke(consumeValue);

        return Unit.INSTANCE;
    }
}
