/*
 * A one-argument function whose behaviour is chosen by variant: variants 0 and 1 test whether the
 * argument is in the stored collection.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    public final int variant;
    public final Collection collection;
    
    public CollectionPredicate(final int variant, final Collection collection) {
        super(1);
        this.variant = variant;
        this.collection = collection;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            default: {
                // Any other variant treats the argument as a List, drops elements not in the
                // collection and returns whether the list changed.
                return ((List)o).retainAll(this.collection);
            }
            case 1: {
                return this.collection.contains(o);
            }
            case 0: {
                return this.collection.contains(o);
            }
        }
    }
}
