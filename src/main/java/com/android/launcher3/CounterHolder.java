/*
 * Moves one counter on a target chosen at construction. Id 0 casts the target to Composer and
 * changes its depth; any other id casts it to Provider and changes its count. Each call moves the
 * counter by exactly one, with no bounds check.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;

public final class CounterHolder {
    public final int $r8$classId;
    public final Object target;

    /**
     * The id must match the target's type, or the first increment or decrement throws
     * ClassCastException.
     */
    public CounterHolder(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }

    public final void increment() {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) this.target;
                composer.depth++;
                return;
            default:
                Provider provider = (Provider) this.target;
                provider.count++;
                return;
        }
    }

    public final void decrement() {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) this.target;
                composer.depth--;
                return;
            default:
                Provider provider = (Provider) this.target;
                provider.count--;
                return;
        }
    }
}
