/*
 * Holds a default-locale Collator set to compare at primary strength after canonical
 * decomposition.
 */
package com.android.launcher3;

import java.text.Collator;

public final class CollatorHolder {
    public final Collator collator = Collator.getInstance();

    public CollatorHolder() {
        collator.setStrength(Collator.PRIMARY);
        collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
    }
}
