package com.android.launcher3;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Applies one update, chosen by $arity, to the argument using $key.
 */
public final class ElementUpdateLambda extends Lambda implements Function1 {
    public final int $arity;
    public final String $key;

    public ElementUpdateLambda(int i, String str) {
        super(1);
        this.$arity = i;
        this.$key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.$key;
        // Cases 1 and 2 are identical. Case 3 is a predicate that returns a Boolean. Cases 0 and 4
        // write str into the entry (pane title or content description) and return Unit.INSTANCE;
        // the default case stands in ElementUpdateLambdaLeftOut.
        switch (this.$arity) {
            case 0: {
                // Compose's delegated semantics property 2 (paneTitle), set through its key.
                SemanticsPropertyReceiver entry = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setPaneTitle(entry, str);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver entry = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(entry, str);
                ItemUtils.setType(entry, 5);
                return unit;
            }
            case 2: {
                SemanticsPropertyReceiver entry2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(entry2, str);
                ItemUtils.setType(entry2, 5);
                return unit;
            }
            case 3:
                return Intrinsics.areEqual((String) obj, str);
            case 4:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            default:
                throw new IllegalArgumentException("update " + this.$arity + " (ElementUpdateLambdaLeftOut)");
        }
    }
}
