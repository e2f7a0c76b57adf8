/*
 * A Sequence that builds a new iterator on each iterator() call: kind 0 gets an IteratorAdapter
 * and any other kind an AlternateIterator. Both receive this object, through which they reach
 * source and transform.
 */
package com.android.launcher3;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MergedFlow
    implements Sequence
{

    public final Sequence source;
    public final ItemFunction transform;
    public final int kind;

    @Override
    public Iterator iterator()
    {
        switch(kind)
        {
        case 0: 
            return new IteratorAdapter(this);

        default: 
            return new AlternateIterator(this);
        }
    }

    public MergedFlow(Sequence source, ItemFunction transform, int kind) {
        this.kind = kind;
        // Both branches store the same fields, so kind changes nothing until iterator() reads it.
        switch (kind) {
            case 1:
                this.source = source;
                this.transform = transform;
                return;
            default:
                ItemSourceKind defaultKind = ItemSourceKind.DEFAULT;
                this.source = source;
                this.transform = transform;
                return;
        }
    }
}
