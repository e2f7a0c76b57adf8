/*
 * Returns the value held in its IndexedThreadLocal field, cast to Random; a value of another type
 * would fail the cast.
 */
package com.android.launcher3;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final IndexedThreadLocal randomHolder = new IndexedThreadLocal(2);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        return (Random) obj;
    }
}
