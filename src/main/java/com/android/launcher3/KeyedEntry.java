/*
 * Bundles a key and a value, each with its own factory object, and exposes the key and value
 * through the Keyed getters; the two factories are only stored as public fields.
 */
package com.android.launcher3;

public final class KeyedEntry implements Keyed
{
    public final ContinuationLambda key;
    public final Combiner keyFactory;
    public final ValueSource value;
    public final ComposableLambdaWrapper valueFactory;


    public KeyedEntry(ContinuationLambda key, Combiner keyFactory, ValueSource value, ComposableLambdaWrapper valueFactory)
    {
        this.key = key;
        this.keyFactory = keyFactory;
        this.value = value;
        this.valueFactory = valueFactory;
    }

    @Override
    public Function1 getKey() {
        return key;
    }

    @Override
    public Function1 getValue() {
        return value;
    }
}
