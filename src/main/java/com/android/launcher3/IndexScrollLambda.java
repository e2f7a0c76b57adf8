/*
 * Works as a one-argument function over the owner's current item list, chosen by kind. Kind 0 maps
 * an item to its index. Any other kind takes an index, validates it and starts a scroll there.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class IndexScrollLambda extends Lambda implements DataStoreOps {
    public final int kind;
    public final ScrollOwner owner;

    public IndexScrollLambda(ScrollOwner owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Position of the item in the list, or -1 when it is absent
                ItemList itemList = (ItemList) this.owner.dataStore.getValue();
                int size = itemList.size();
                // A linear scan using equals, where the first match wins when an item appears more
                // than once.
                for (int i = 0; i < size; i++) {
                    if (itemList.get(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            }
            default: {
                int i = ((Number) obj).intValue();
                ScrollOwner scrollOwner = this.owner;
                ItemList itemList = (ItemList) scrollOwner.dataStore.getValue();
                // Both ends are checked against the size read here. With 5 items, indexes 0 to 4
                // pass and 5 or -1 throw before anything is launched.
                if (i < 0 || i >= itemList.size()) {
                    String message = StringConcat.build(i, "Can't scroll to index ", ", it is out of bounds [0, ").append(itemList.size()).append(')').toString();
                    throw new IllegalArgumentException(message.toString());
                }
                // The result is true once the ScrollToIndexBlock has been handed to the owner's
                // scope.
                CoroutineRunner.launch(scrollOwner.getScope(), null, null, new ScrollToIndexBlock(scrollOwner, i, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
