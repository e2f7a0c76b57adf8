package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

import java.text.Collator;

/**
 * One wrapper type whose behaviour is chosen by kind; value holds a different object per kind, and
 * each method casts value to the type its kind stores, so calling a method meant for another kind
 * throws ClassCastException.
 * Built here: kind 26, the app search's collator (LauncherUtils2.doSearch). The other kinds, R8-merged
 * library pieces that nothing in the build creates, stand in MultiTypeWrapperKinds (left out).
 */
public class MultiTypeWrapper {
    public final int kind;
    public final Object value;

    /**
     * Builds the default value for a kind: 26 a collator (the other kinds' values are built in
     * MultiTypeWrapperKinds); every other kind gets an empty ConcurrentHashMap.
     */
    public MultiTypeWrapper(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 26: {
                final Collator collator = Collator.getInstance();
                this.value = collator;
                // Primary strength: case and accent differences compare equal;
                // canonical decomposition: composed and decomposed forms of
                // a character match.
                collator.setStrength(Collator.PRIMARY);
                collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
                break;
            }
            default: {
                this.value = new ConcurrentHashMap();
                break;
            }
        }
    }
}
