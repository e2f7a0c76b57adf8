/*
 * Joins two modifiers into one ordered chain, first then second. Queries and folds visit first
 * before second. Equality and hashing depend on that order, so swapping the halves gives a
 * different chain.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CombinedModifierChain implements ModifierChain {
    public final Modifier first;
    public final Modifier second;

    public CombinedModifierChain(Modifier ModifierChain, Modifier ModifierChain2) {
        this.first = ModifierChain;
        this.second = ModifierChain2;
    }

    @Override
    public final boolean any(Function1 function1) {
        // Both halves must answer true. The second half is not asked when the first returns false.
        return this.first.any(function1) && this.second.any(function1);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        Object objFold = this.first.fold(obj, operation);
        // The accumulator from the first half seeds the fold over the second, so values are
        // combined left to right.
        return this.second.fold(objFold, operation);
    }

    @Override
    public final ModifierChain then(Modifier other) {
        // Appending goes through ComposerHelper.chain with this whole pair as the left side.
        return ComposerHelper.chain(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof CombinedModifierChain) && Intrinsics.areEqual(this.first, ((CombinedModifierChain) other).first) && Intrinsics.areEqual(this.second, ((CombinedModifierChain) other).second);
    }

    @Override
    public final int hashCode() {
        // The hash is first + 31 * second, so swapped halves usually hash differently, in line
        // with the order-sensitive equals.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // The chain folds from "" with ComposeKey.INSTANCE, the result goes after the opening
        // bracket, and appendTo adds the closing ']'.
        return StringBuilderUtil.appendTo(sb, (String) fold("", ComposeKey.INSTANCE), ']');
    }
}
